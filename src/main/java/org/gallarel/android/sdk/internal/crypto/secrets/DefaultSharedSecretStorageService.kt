/*
 * Creates storage keys and stores and reads secrets in the user's account data. A key is either 32
 * random bytes or derived from a passphrase with PBKDF2, whose salt and iteration count go into
 * the key's description event. The key itself is only handed back to the caller in base64, never
 * written by this class. storeSecret encrypts one secret under each given key and getSecret
 * decrypts one key id's copy, both through deriveKeys, encrypt, decrypt and hmac; requestSecret
 * instead asks another of the user's own devices.
 */
package org.gallarel.android.sdk.internal.crypto.secrets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.accountdata.AccountDataService
import org.gallarel.android.sdk.api.session.events.model.toContent
import org.gallarel.android.sdk.api.session.events.model.toModel
import org.gallarel.android.sdk.api.session.securestorage.SecretStorageKeyContent
import org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageService
import org.gallarel.android.sdk.api.session.securestorage.SsssKeyCreationInfo
import org.gallarel.android.sdk.internal.crypto.OutgoingGossipingRequestManager
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

/**
 * Secret storage over the account data: "m.secret_storage.key.<id>" describes a key, "m.secret_storage.default_key"
 * names the default one, and a secret's event holds it encrypted (AES-CTR and HMAC-SHA-256 with keys derived
 * from the storage key and the secret's name) per key id.
 */
internal class DefaultSharedSecretStorageService @Inject constructor(
        private val userId: String,
        private val accountDataService: AccountDataService,
        private val outgoingGossipingRequestManager: OutgoingGossipingRequestManager,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val cryptoCoroutineScope: CoroutineScope
) : SharedSecretStorageService {

    override fun generateKey(keyId: String, keyName: String, callback: MatrixCallback<SsssKeyCreationInfo>) {
        // Only the key's description is uploaded, so the caller gets the key only as the base64
        // string in the callback.
        val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val content = SecretStorageKeyContent(algorithm = SSSS_ALGORITHM_AES_HMAC_SHA2, name = keyName)
        accountDataService.updateAccountData(KEY_ID_BASE + keyId, content.toContent(), object : MatrixCallback<Unit> {
            // Success is reported only after the description update succeeds; on failure the error
            // passes through and the generated key is dropped.
            override fun onSuccess(data: Unit) = callback.onSuccess(SsssKeyCreationInfo(keyId, content, b64(key)))
            override fun onFailure(failure: Throwable) = callback.onFailure(failure)
        })
    }

    override fun generateKeyWithPassphrase(keyId: String, keyName: String, passphrase: String, callback: MatrixCallback<SsssKeyCreationInfo>) {
        // Runs on the crypto dispatcher because PBKDF2 with 500,000 iterations is slow; the method
        // returns at once and the callback comes later.
        cryptoCoroutineScope.launch(coroutineDispatchers.crypto) {
            // The salt is kept as this base64 string in the event, and keyFromPassphrase passes
            // the same string back into pbkdf2.
            val salt = b64(ByteArray(24).also { SecureRandom().nextBytes(it) })
            val key = pbkdf2(passphrase, salt, PBKDF2_ITERATIONS)
            val content = SecretStorageKeyContent(algorithm = SSSS_ALGORITHM_AES_HMAC_SHA2, name = keyName)
            // The key description plus a passphrase block such as {algorithm: m.pbkdf2, salt:
            // <base64>, iterations: 500000}, from which keyFromPassphrase can rebuild the same
            // key.
            val description = content.toContent() + ("passphrase" to mapOf("algorithm" to "m.pbkdf2", "salt" to salt, "iterations" to PBKDF2_ITERATIONS))
            accountDataService.updateAccountData(KEY_ID_BASE + keyId, description, object : MatrixCallback<Unit> {
                override fun onSuccess(data: Unit) = callback.onSuccess(SsssKeyCreationInfo(keyId, content, b64(key)))
                override fun onFailure(failure: Throwable) = callback.onFailure(failure)
            })
        }
    }

    override fun keyFromPassphrase(keyId: String, passphrase: String): String? {
        // Null when the key has no passphrase block, as with a key from generateKey, or the block
        // lacks a string salt or numeric iterations. A wrong passphrase still yields a key, which
        // fails only later at decrypt's MAC check.
        val info = accountDataService.getAccountDataEvent(KEY_ID_BASE + keyId)?.content?.get("passphrase") as? Map<*, *> ?: return null
        val salt = info["salt"] as? String ?: return null
        return b64(pbkdf2(passphrase, salt, (info["iterations"] as? Number)?.toInt() ?: return null))
    }

    /**
     * HMAC-SHA-512 with a 256-bit output, so 32 bytes like generateKey's random key; the salt
     * string's characters are used, not its decoded bytes.
     */
    private fun pbkdf2(passphrase: String, salt: String, iterations: Int): ByteArray =
            SecretKeyFactory.getInstance("PBKDF2WithHmacSHA512").generateSecret(PBEKeySpec(passphrase.toCharArray(), salt.toByteArray(), iterations, 256))
                    .encoded

    override fun getKey(keyId: String): SecretStorageKeyContent? =
            accountDataService.getAccountDataEvent(KEY_ID_BASE + keyId)?.content?.toModel<SecretStorageKeyContent>()

    override fun setDefaultKey(keyId: String, callback: MatrixCallback<Unit>) {
        accountDataService.updateAccountData(DEFAULT_KEY_ID, mapOf("key" to keyId), callback)
    }

    override fun getDefaultKeyId(): String? = accountDataService.getAccountDataEvent(DEFAULT_KEY_ID)?.content?.get("key") as? String

    override fun storeSecret(name: String, secret: String, keys: Map<String, String>, callback: MatrixCallback<Unit>) {
        // One encrypted {iv, ciphertext, mac} per key id, each recovery key being base64 as the
        // generators return it. The event is replaced as a whole, so key ids left out of keys lose
        // their copy.
        val encrypted = keys.mapValues { (_, recoveryKey) -> encrypt(secret, name, unb64(recoveryKey)) }
        accountDataService.updateAccountData(name, mapOf("encrypted" to encrypted), callback)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getSecret(name: String, keyId: String, recoveryKey: String): String {
        // A missing event, encrypted map or entry for keyId throws IllegalArgumentException rather
        // than returning null.
        val encrypted = (accountDataService.getAccountDataEvent(name)?.content?.get("encrypted") as? Map<String, Map<String, String>>)?.get(keyId)
                ?: throw IllegalArgumentException("No secret $name for key $keyId")
        return decrypt(encrypted, name, unb64(recoveryKey))
    }

    override fun requestSecret(name: String, myOtherDeviceId: String) {
        // Asks only the one named device of this same user; nothing waits for an answer here.
        outgoingGossipingRequestManager.sendSecretShareRequest(name, mapOf(userId to listOf(myOtherDeviceId)))
    }

    /** The AES and MAC keys for a secret's name (HKDF-SHA-256 with a zero salt). */
    private fun deriveKeys(key: ByteArray, name: String): Pair<ByteArray, ByteArray> {
        val prk = hmac(ByteArray(32), key)
        // HKDF expand with the secret's name as info: T1 = HMAC(prk, name || 0x01) is the AES key
        // and T2 = HMAC(prk, T1 || name || 0x02) the MAC key, 32 bytes each, so every name gets
        // its own pair from one storage key.
        val t1 = hmac(prk, name.toByteArray() + 1.toByte())
        val t2 = hmac(prk, t1 + name.toByteArray() + 2.toByte())
        return t1 to t2
    }

    private fun encrypt(secret: String, name: String, key: ByteArray): Map<String, String> {
        val (aesKey, macKey) = deriveKeys(key, name)
        // Clearing the top bit of byte 8 keeps the low 64-bit half of the CTR counter below 2^63,
        // so per-block increments cannot carry into the upper half.
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }.also { it[8] = (it[8].toInt() and 0x7f).toByte() }
        val ciphertext = Cipher.getInstance("AES/CTR/NoPadding").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(aesKey, "AES"), IvParameterSpec(iv)) }
                .doFinal(secret.toByteArray())
        return mapOf("iv" to b64(iv), "ciphertext" to b64(ciphertext), "mac" to b64(hmac(macKey, ciphertext)))
    }

    private fun decrypt(encrypted: Map<String, String>, name: String, key: ByteArray): String {
        val (aesKey, macKey) = deriveKeys(key, name)
        val ciphertext = unb64(encrypted["ciphertext"]!!)
        // Checked before decrypting, so a wrong key or altered ciphertext throws
        // IllegalArgumentException instead of returning garbage; a missing field throws at its !!
        // instead.
        require(b64(hmac(macKey, ciphertext)) == encrypted["mac"]) { "Bad MAC: wrong key" }
        return String(Cipher.getInstance("AES/CTR/NoPadding").apply {
            init(Cipher.DECRYPT_MODE, SecretKeySpec(aesKey, "AES"), IvParameterSpec(unb64(encrypted["iv"]!!)))
        }.doFinal(ciphertext))
    }

    private fun hmac(key: ByteArray, data: ByteArray) = Mac.getInstance("HmacSHA256").run { init(SecretKeySpec(key, "HmacSHA256")); doFinal(data) }
    private fun b64(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)
    private fun unb64(s: String): ByteArray = Base64.getDecoder().decode(s)

    companion object {
        const val SSSS_ALGORITHM_AES_HMAC_SHA2 = "m.secret_storage.v1.aes-hmac-sha2"
        const val KEY_ID_BASE = "m.secret_storage.key."
        const val DEFAULT_KEY_ID = "m.secret_storage.default_key"
        private const val PBKDF2_ITERATIONS = 500_000
    }
}
