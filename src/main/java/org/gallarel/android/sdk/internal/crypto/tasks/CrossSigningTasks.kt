/*
 * Sets up cross-signing for the user and publishes the result. DefaultInitializeCrossSigningTask
 * makes three fresh olm accounts for the master, user-signing and self-signing keys. It signs the
 * master key with this device, and signs the other two keys with the master account. It then
 * uploads the three keys through UploadSigningKeysTask. Next it signs the device with the
 * self-signing key and uploads that signature through UploadSignaturesTask. Finally it returns the
 * keys together with the three pickled accounts. toRest shapes each key as the JSON map used both
 * in uploads and as the text that gets signed.
 */
package org.gallarel.android.sdk.internal.crypto.tasks

import org.gallarel.android.sdk.internal.crypto.JsonCanonicalizer
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice
import org.gallarel.android.sdk.internal.crypto.MyDeviceInfoHolder
import org.gallarel.android.sdk.internal.crypto.api.CryptoApi
import org.gallarel.android.sdk.internal.crypto.model.CryptoCrossSigningKey
import org.gallarel.android.sdk.internal.crypto.model.KeyUsage
import org.gallarel.android.sdk.internal.crypto.model.rest.UserPasswordAuth
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import org.gallarel.olm.OlmAccount
import javax.inject.Inject

/** Publishes the user's cross-signing public keys, with the user-interactive auth the homeserver asks for. */
internal interface UploadSigningKeysTask : Task<UploadSigningKeysTask.Params, Unit> {
    /**
     * userPasswordAuth is optional; when it is null, no "auth" entry is sent.
     */
    data class Params(val masterKey: CryptoCrossSigningKey, val userKey: CryptoCrossSigningKey, val selfSignedKey: CryptoCrossSigningKey,
                      val userPasswordAuth: UserPasswordAuth? = null)
}

/**
 * Null usages becomes an empty list. listOfNotNull drops the signatures pair when signatures is
 * null, so an unsigned key gives only user_id, usage and keys. Signing uses this same map.
 */
internal fun CryptoCrossSigningKey.toRest(): Map<String, Any> =
        listOfNotNull("user_id" to userId, "usage" to usages.orEmpty(), "keys" to keys, signatures?.let { "signatures" to it }).toMap()

internal class DefaultUploadSigningKeysTask @Inject constructor(
        private val cryptoApi: CryptoApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : UploadSigningKeysTask {
    override suspend fun execute(params: UploadSigningKeysTask.Params) {
        executeRequest(globalErrorReceiver) {
            // Adding a list of pairs to the map adds an "auth" entry only when userPasswordAuth is
            // set; otherwise the list is empty and the body has just the three keys.
            cryptoApi.uploadSigningKeys(mapOf<String, Any>("master_key" to params.masterKey.toRest(),
                    "self_signing_key" to params.selfSignedKey.toRest(), "user_signing_key" to params.userKey.toRest()) +
                    listOfNotNull(params.userPasswordAuth?.let { "auth" to it }))
        }
    }
}

/** Publishes signatures of keys: {userId: {keyId or deviceId: signed object}}. */
internal interface UploadSignaturesTask : Task<UploadSignaturesTask.Params, Unit> {
    data class Params(val signatures: Map<String, Map<String, Any>>)
}

internal class DefaultUploadSignaturesTask @Inject constructor(
        private val cryptoApi: CryptoApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : UploadSignaturesTask {
    override suspend fun execute(params: UploadSignaturesTask.Params) {
        executeRequest(globalErrorReceiver) { cryptoApi.uploadSignatures(params.signatures) }
    }
}

/**
 * Makes the user's three cross-signing keys (Ed25519 keys of olm accounts), signs the master key with
 * this device, the user and self-signing keys with the master key and this device with the self-signing key,
 * and publishes them ([Params.authParams]: the user-interactive auth the homeserver asks for).
 */
internal interface InitializeCrossSigningTask : Task<InitializeCrossSigningTask.Params, InitializeCrossSigningTask.Result> {
    data class Params(val authParams: UserPasswordAuth? = null)

    /** The published keys, and the private parts to keep locally. */
    data class Result(val masterKey: CryptoCrossSigningKey, val userKey: CryptoCrossSigningKey, val selfSignKey: CryptoCrossSigningKey,
                      val masterKeyPK: String, val userKeyPK: String, val selfSigningKeyPK: String)
}

internal class DefaultInitializeCrossSigningTask @Inject constructor(
        private val userId: String,
        private val olmDevice: MXOlmDevice,
        private val myDeviceInfoHolder: MyDeviceInfoHolder,
        private val uploadSigningKeysTask: UploadSigningKeysTask,
        private val uploadSignaturesTask: UploadSignaturesTask
) : InitializeCrossSigningTask {

    /**
     * The `!!` throws if the account's identity keys have no "ed25519" entry.
     */
    private fun OlmAccount.publicKey() = identityKeys()["ed25519"]!!

    /**
     * This signs the canonical JSON of toRest(), which includes any signatures the key already
     * has. It then keeps the user's existing entries and adds "ed25519:keyId". The resulting
     * signatures map holds only userId's entry, so entries from any other user are dropped.
     */
    private fun signed(key: CryptoCrossSigningKey, keyId: String, sign: (String) -> String) =
            key.copy(signatures = mapOf(userId to key.signatures?.get(userId).orEmpty() + ("ed25519:$keyId" to sign(JsonCanonicalizer.getCanonicalJson(key.toRest())))))

    /**
     * The key id is "ed25519:" followed by the account's public key, so the map is {"ed25519:P":
     * "P"}. Signatures are null, so signed() signs the bare key.
     */
    private fun unsigned(account: OlmAccount, usage: KeyUsage) =
            CryptoCrossSigningKey(userId, listOf(usage.value), mapOf("ed25519:${account.publicKey()}" to account.publicKey()), null)

    /**
     * The keys are uploaded before the device signature, which names the self-signing key. If
     * either upload throws, execute throws and no Result is returned.
     */
    override suspend fun execute(params: InitializeCrossSigningTask.Params): InitializeCrossSigningTask.Result {
        val master = OlmAccount()
        val user = OlmAccount()
        val self = OlmAccount()
        val myDevice = myDeviceInfoHolder.myDevice
        // The master key is signed by the device's own olm account under "ed25519:<deviceId>". The
        // two keys below are signed by the master account under "ed25519:<master public key>".
        val masterKey = signed(unsigned(master, KeyUsage.MASTER), myDevice.deviceId) { olmDevice.signMessage(it) }
        val userKey = signed(unsigned(user, KeyUsage.USER_SIGNING), master.publicKey()) { master.signMessage(it) }
        val selfKey = signed(unsigned(self, KeyUsage.SELF_SIGNING), master.publicKey()) { master.signMessage(it) }
        uploadSigningKeysTask.execute(UploadSigningKeysTask.Params(masterKey, userKey, selfKey, params.authParams))
        // The device dictionary is serialized canonically before signing, so the signed text does
        // not depend on key order.
        val deviceSignature = self.signMessage(JsonCanonicalizer.getCanonicalJson(myDevice.signalableJSONDictionary()))
        // Adding the "signatures" pair replaces any "signatures" entry already in the dictionary.
        // The only signature left is the self-signing key's.
        val signedDevice = myDevice.signalableJSONDictionary() +
                ("signatures" to mapOf(userId to mapOf("ed25519:${self.publicKey()}" to deviceSignature)))
        uploadSignaturesTask.execute(UploadSignaturesTask.Params(mapOf(userId to mapOf(myDevice.deviceId to signedDevice))))
        // The private parts are the pickles of the three accounts, in the same order as the keys.
        return InitializeCrossSigningTask.Result(masterKey, userKey, selfKey, master.pickle(), user.pickle(), self.pickle())
    }
}
