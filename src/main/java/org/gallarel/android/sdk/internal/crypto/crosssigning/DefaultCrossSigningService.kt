package org.gallarel.android.sdk.internal.crypto.crosssigning

import kotlinx.coroutines.CoroutineScope
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.crypto.crosssigning.CrossSigningService
import org.gallarel.android.sdk.internal.crypto.DeviceListManager
import org.gallarel.android.sdk.internal.crypto.JsonCanonicalizer
import org.gallarel.android.sdk.internal.crypto.model.CryptoCrossSigningKey
import org.gallarel.android.sdk.internal.crypto.crosssigning.DeviceTrustLevel
import org.gallarel.android.sdk.internal.crypto.model.MXCrossSigningInfo
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore
import org.gallarel.android.sdk.internal.crypto.tasks.InitializeCrossSigningTask
import org.gallarel.android.sdk.internal.crypto.tasks.UploadSignaturesTask
import org.gallarel.android.sdk.internal.crypto.tasks.toRest
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.task.configureWith
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import org.gallarel.olm.OlmUtility
import javax.inject.Inject

/**
 * Cross-signing over the keys kept in the crypto store: a device is trusted through cross-signing when the
 * user's self-signing key signed it and the user's master key is trusted.
 */
internal class DefaultCrossSigningService @Inject constructor(
        private val userId: String,
        private val sessionId: String,
        private val cryptoStore: IMXCryptoStore,
        private val deviceListManager: DeviceListManager,
        private val initializeCrossSigningTask: InitializeCrossSigningTask,
        private val uploadSignaturesTask: UploadSignaturesTask,
        private val taskExecutor: TaskExecutor,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val cryptoCoroutineScope: CoroutineScope,
        private val workManagerProvider: WorkManagerProvider
) : CrossSigningService {

    override fun isCrossSigningVerified(): Boolean = getMyCrossSigningKeys()?.isTrusted() == true

    override fun canCrossSign(): Boolean = cryptoStore.getCrossSigningPrivateKeys().let { it.first != null && it.third != null }

    override fun getCrossSigningPrivateKeys(): Triple<String?, String?, String?> = cryptoStore.getCrossSigningPrivateKeys()

    override fun getUserCrossSigningKeys(otherUserId: String): MXCrossSigningInfo? = cryptoStore.getCrossSigningInfo(otherUserId)

    override fun getMyCrossSigningKeys(): MXCrossSigningInfo? = cryptoStore.getCrossSigningInfo(userId)

    override fun isUserTrusted(otherUserId: String): Boolean = cryptoStore.getCrossSigningInfo(otherUserId)?.isTrusted() == true

    override fun checkDeviceTrust(otherUserId: String, otherDeviceId: String, locallyTrusted: Boolean?): DeviceTrustLevel {
        val info = cryptoStore.getCrossSigningInfo(otherUserId)
        val device = cryptoStore.getUserDevice(otherUserId, otherDeviceId)
        val selfSigningKey = info?.selfSigningKey()
        val crossSigned = info?.isTrusted() == true && device != null && selfSigningKey != null && isSignedBy(device.signalableJSONDictionary(),
                device.signatures, otherUserId, selfSigningKey)
        return DeviceTrustLevel(crossSigned, locallyTrusted)
    }

    private fun isSignedBy(json: Map<String, Any>, signatures: Map<String, Map<String, String>>?, signerUserId: String, key: CryptoCrossSigningKey): Boolean {
        val publicKey = key.keys.values.firstOrNull() ?: return false
        val signature = signatures?.get(signerUserId)?.get("ed25519:$publicKey") ?: return false
        return runCatching { OlmUtility().verifyEd25519Signature(signature, publicKey, JsonCanonicalizer.getCanonicalJson(json)) }.isSuccess
    }

    override fun initializeCrossSigning(authSession: String?, callback: MatrixCallback<Unit>) {
        initializeCrossSigningTask.configureWith(InitializeCrossSigningTask.Params(authSession)) {
            this.callback = object : MatrixCallback<InitializeCrossSigningTask.Result> {
                override fun onSuccess(data: InitializeCrossSigningTask.Result) {
                    cryptoStore.storePrivateKeysInfo(data.masterKeyPK, data.userKeyPK, data.selfSigningKeyPK)
                    cryptoStore.storeUserCrossSigningKeys(userId, data.masterKey, data.selfSignKey, data.userKey)
                    // Our own keys, made here, are trusted.
                    cryptoStore.setUserKeysAsTrusted(userId, true)
                    callback.onSuccess(Unit)
                }

                override fun onFailure(failure: Throwable) = callback.onFailure(failure)
            }
        }.executeBy(taskExecutor)
    }

    /** The master key we can sign with signs another user's master key: that user becomes trusted. */
    fun trustUser(otherUserId: String, callback: MatrixCallback<Unit>) {
        val userSigningPickle = cryptoStore.getCrossSigningPrivateKeys().second
        val otherMaster = cryptoStore.getCrossSigningInfo(otherUserId)?.masterKey()
        if (userSigningPickle == null || otherMaster == null) return callback.onFailure(IllegalStateException("Cannot sign $otherUserId"))
        val signer = org.gallarel.olm.OlmAccount.unpickle(userSigningPickle)
        val signerKey = signer.identityKeys()["ed25519"]!!
        val signature = signer.signMessage(JsonCanonicalizer.getCanonicalJson(otherMaster.copy(signatures = null).toRest()))
        val signed = otherMaster.toRest() + ("signatures" to mapOf(userId to mapOf("ed25519:$signerKey" to signature)))
        uploadSignaturesTask.configureWith(UploadSignaturesTask.Params(mapOf(otherUserId to mapOf(otherMaster.keys.values.first() to signed)))) {
            this.callback = object : MatrixCallback<Unit> {
                override fun onSuccess(data: Unit) {
                    cryptoStore.setUserKeysAsTrusted(otherUserId, true)
                    callback.onSuccess(Unit)
                }

                override fun onFailure(failure: Throwable) = callback.onFailure(failure)
            }
        }.executeBy(taskExecutor)
    }
}
