/*
 * Keeps cross-signing trust for this account and for other users, reading public keys, private
 * keys and trust flags from the crypto store. It verifies and makes ed25519 signatures over
 * canonical JSON and uploads signatures through tasks. Private keys come from
 * initializeCrossSigning, or from gossip and recovery through onPrivateKeyGossip and
 * checkTrustFromPrivateKeys; gossiped and recovered keys are stored only when they match the
 * stored public keys. Trust changes and device-list updates from DeviceListManager end in
 * updateTrust, which queues a background worker. initializeCrossSigning and trustUser write the
 * store only in their success callbacks.
 */
package org.gallarel.android.sdk.internal.crypto.crosssigning

import kotlinx.coroutines.CoroutineScope
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.crypto.crosssigning.CrossSigningService
import org.gallarel.android.sdk.internal.crypto.DeviceListManager
import org.gallarel.android.sdk.internal.crypto.JsonCanonicalizer
import org.gallarel.android.sdk.internal.crypto.model.CryptoCrossSigningKey
import org.gallarel.android.sdk.internal.crypto.crosssigning.DeviceTrustLevel
import org.gallarel.android.sdk.internal.crypto.model.MXCrossSigningInfo
import org.gallarel.android.sdk.internal.crypto.model.rest.UserPasswordAuth
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore
import org.gallarel.android.sdk.internal.crypto.tasks.InitializeCrossSigningTask
import org.gallarel.android.sdk.internal.crypto.tasks.UploadSignaturesTask
import org.gallarel.android.sdk.internal.crypto.tasks.toRest
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.task.configureWith
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import org.gallarel.olm.OlmAccount
import org.gallarel.olm.OlmUtility
import timber.log.Timber
import javax.inject.Inject

/**
 * Cross-signing over the keys kept in the crypto store: a device is trusted through cross-signing when the
 * user's self-signing key signed it and the user's master key is trusted. When users' keys change, the trust of
 * the encrypted rooms they are in is updated ([UpdateTrustWorker]).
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

    init {
        // Registered at construction, so every device-list update for any user triggers a trust
        // update for those users.
        deviceListManager.addListener(object : DeviceListManager.UserDevicesUpdateListener {
            override fun onUsersDeviceUpdate(userIds: List<String>) = updateTrust(userIds)
        })
    }

    /** Has the encrypted rooms of [userIds] given their trust level again. */
    fun updateTrust(userIds: List<String>) {
        // This only enqueues a one-time work request; callers do not wait for it to run.
        try {
            workManagerProvider.workManager.enqueue(workManagerProvider.matrixOneTimeWorkRequestBuilder<UpdateTrustWorker>()
                    .setInputData(UpdateTrustWorker.toData(sessionId, userIds)).build())
        } catch (failure: IllegalStateException) {
            // WorkManager not initialised in this process
            Timber.e(failure, "## CrossSigning: trust update not queued")
        }
    }

    /**
     * True only when our own cross-signing info is stored and marked trusted.
     */
    override fun isCrossSigningVerified(): Boolean = getMyCrossSigningKeys()?.isTrusted() == true

    /**
     * Needs the master (first) and self-signing (third) private keys; the user-signing key
     * (second) is not required.
     */
    override fun canCrossSign(): Boolean = cryptoStore.getCrossSigningPrivateKeys().let { it.first != null && it.third != null }

    override fun getCrossSigningPrivateKeys(): Triple<String?, String?, String?> = cryptoStore.getCrossSigningPrivateKeys()

    override fun getUserCrossSigningKeys(otherUserId: String): MXCrossSigningInfo? = cryptoStore.getCrossSigningInfo(otherUserId)

    override fun getMyCrossSigningKeys(): MXCrossSigningInfo? = cryptoStore.getCrossSigningInfo(userId)

    override fun isUserTrusted(otherUserId: String): Boolean = cryptoStore.getCrossSigningInfo(otherUserId)?.isTrusted() == true

    /**
     * A device is cross-signed only when the user's keys are trusted, both the device and a
     * self-signing key are stored, and that key validly signed the device's signable JSON;
     * locallyTrusted is passed through unchanged.
     */
    override fun checkDeviceTrust(otherUserId: String, otherDeviceId: String, locallyTrusted: Boolean?): DeviceTrustLevel {
        val info = cryptoStore.getCrossSigningInfo(otherUserId)
        val device = cryptoStore.getUserDevice(otherUserId, otherDeviceId)
        val selfSigningKey = info?.selfSigningKey()
        val crossSigned = info?.isTrusted() == true && device != null && selfSigningKey != null && isSignedBy(device.signalableJSONDictionary(),
                device.signatures, otherUserId, selfSigningKey)
        return DeviceTrustLevel(crossSigned, locallyTrusted)
    }

    private fun isSignedBy(json: Map<String, Any>, signatures: Map<String, Map<String, String>>?, signerUserId: String, key: CryptoCrossSigningKey): Boolean {
        // Only the key's first public key is checked, and a key with none counts as unsigned.
        val publicKey = key.keys.values.firstOrNull() ?: return false
        // Signatures are looked up as signatures[signer]["ed25519:" + public key].
        val signature = signatures?.get(signerUserId)?.get("ed25519:$publicKey") ?: return false
        // Verification passes only when the call returns without throwing; any exception means
        // unsigned.
        return runCatching { OlmUtility().verifyEd25519Signature(signature, publicKey, JsonCanonicalizer.getCanonicalJson(json)) }.isSuccess
    }

    override fun initializeCrossSigning(authParams: UserPasswordAuth?, callback: MatrixCallback<Unit>) {
        // On success the private and public keys are stored and our keys marked trusted before the
        // caller is told; on failure nothing is stored.
        initializeCrossSigningTask.configureWith(InitializeCrossSigningTask.Params(authParams)) {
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

    /**
     * The private key string is unpickled as an OlmAccount and its ed25519 identity key taken as
     * the public half; anything that fails to unpickle yields null.
     */
    private fun publicKeyOf(privateKey: String) = runCatching { OlmAccount.unpickle(privateKey).identityKeys()["ed25519"] }.getOrNull()

    /** A private key of ours by its secret name, kept when it matches our public key. */
    fun onPrivateKeyGossip(name: String, privateKey: String) {
        // Ignored until our own public keys are known, since each private key is checked against
        // them.
        val info = getMyCrossSigningKeys() ?: return
        val keys = cryptoStore.getCrossSigningPrivateKeys()
        // Only the slot named by the key is replaced and the other two keep their stored values;
        // unknown names are ignored.
        val (key, updated) = when (name) {
            MASTER_KEY_SSSS_NAME -> info.masterKey() to keys.copy(first = privateKey)
            USER_SIGNING_KEY_SSSS_NAME -> info.userKey() to keys.copy(second = privateKey)
            SELF_SIGNING_KEY_SSSS_NAME -> info.selfSigningKey() to keys.copy(third = privateKey)
            else -> return
        }
        // Stored only when the derived public key equals the stored one; for example, a gossiped
        // self-signing key is kept only if it is the private half of info.selfSigningKey().
        if (key != null && publicKeyOf(privateKey) == key.keys.values.firstOrNull()) {
            cryptoStore.storePrivateKeysInfo(updated.first, updated.second, updated.third)
        }
    }

    override fun checkTrustFromPrivateKeys(masterKeyPrivateKey: String?, uskKeyPrivateKey: String?, sskPrivateKey: String?): Boolean {
        // Each given key goes through the same match check as a gossiped key before the master key
        // is compared below.
        listOf(MASTER_KEY_SSSS_NAME to masterKeyPrivateKey, USER_SIGNING_KEY_SSSS_NAME to uskKeyPrivateKey,
                SELF_SIGNING_KEY_SSSS_NAME to sskPrivateKey).forEach { (name, key) -> if (key != null) onPrivateKeyGossip(name, key) }
        // Returns false unless a master private key was given and ended up stored, meaning it
        // matched our master public key.
        if (masterKeyPrivateKey == null || cryptoStore.getCrossSigningPrivateKeys().first != masterKeyPrivateKey) return false
        // With the master key proven, our keys are trusted locally, this device is signed with the
        // self-signing key without awaiting the result, and a trust update is queued.
        cryptoStore.setUserKeysAsTrusted(userId, true)
        trustDevice(cryptoStore.getDeviceId(), object : MatrixCallback<Unit> {})
        updateTrust(listOf(userId))
        return true
    }

    /**
     * The private key is unpickled as an OlmAccount. Existing signatures are left out of the
     * signed bytes and then replaced by ours alone, keyed "ed25519:" plus our public key under our
     * user id.
     */
    private fun sign(privateKey: String, json: Map<String, Any>): Map<String, Any> {
        val signer = OlmAccount.unpickle(privateKey)
        val signature = signer.signMessage(JsonCanonicalizer.getCanonicalJson(json - "signatures"))
        return json + ("signatures" to mapOf(userId to mapOf("ed25519:${signer.identityKeys()["ed25519"]}" to signature)))
    }

    private fun uploadSignatures(signatures: Map<String, Map<String, Any>>, callback: MatrixCallback<Unit>) {
        uploadSignaturesTask.configureWith(UploadSignaturesTask.Params(signatures)) { this.callback = callback }.executeBy(taskExecutor)
    }

    /** Our self-signing key signs one of our devices. */
    fun trustDevice(deviceId: String, callback: MatrixCallback<Unit>) {
        // The third slot holds the self-signing private key.
        val selfSigningKey = cryptoStore.getCrossSigningPrivateKeys().third
        val device = cryptoStore.getUserDevice(userId, deviceId)
        // Fails at once, without a request, when the key or the device is missing.
        if (selfSigningKey == null || device == null) return callback.onFailure(IllegalStateException("Cannot sign $deviceId"))
        uploadSignatures(mapOf(userId to mapOf(deviceId to sign(selfSigningKey, device.signalableJSONDictionary()))), callback)
    }

    /** The master key we can sign with signs another user's master key: that user becomes trusted. */
    fun trustUser(otherUserId: String, callback: MatrixCallback<Unit>) {
        // The second slot holds the user-signing private key, and it signs the other user's master
        // key.
        val userSigningPickle = cryptoStore.getCrossSigningPrivateKeys().second
        val otherMaster = cryptoStore.getCrossSigningInfo(otherUserId)?.masterKey()
        if (userSigningPickle == null || otherMaster == null) return callback.onFailure(IllegalStateException("Cannot sign $otherUserId"))
        // Old signatures are dropped before the REST form is signed.
        val signed = sign(userSigningPickle, otherMaster.copy(signatures = null).toRest())
        // Keyed by the master key's first public key; local trust and the trust update follow only
        // a successful upload.
        uploadSignatures(mapOf(otherUserId to mapOf(otherMaster.keys.values.first() to signed)), object : MatrixCallback<Unit> {
            override fun onSuccess(data: Unit) {
                cryptoStore.setUserKeysAsTrusted(otherUserId, true)
                updateTrust(listOf(otherUserId))
                callback.onSuccess(Unit)
            }

            override fun onFailure(failure: Throwable) = callback.onFailure(failure)
        })
    }

    companion object {
        /**
         * These names select which private key slot onPrivateKeyGossip fills.
         */
        const val MASTER_KEY_SSSS_NAME = "m.cross_signing.master"
        const val USER_SIGNING_KEY_SSSS_NAME = "m.cross_signing.user_signing"
        const val SELF_SIGNING_KEY_SSSS_NAME = "m.cross_signing.self_signing"
    }
}
