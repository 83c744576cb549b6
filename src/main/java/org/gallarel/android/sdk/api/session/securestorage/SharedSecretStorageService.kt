/*
 * Key creation, default key changes and secret storage report through a MatrixCallback, while
 * getKey, getDefaultKeyId, keyFromPassphrase and getSecret answer at once on the calling thread. A
 * key is made first and its recovery key kept by the user. storeSecret then encrypts a secret
 * under every key in its map, and getSecret reads it back with any one key id and its recovery
 * key. requestSecret instead asks another of the user's devices.
 */
package org.gallarel.android.sdk.api.session.securestorage

import org.gallarel.android.sdk.api.MatrixCallback

/** A new secret storage key: its id, its description in account data and the key the user keeps. */
data class SsssKeyCreationInfo(
        val keyId: String,
        val content: SecretStorageKeyContent,
        val recoveryKey: String
)

/**
 * Secret storage (SSSS): keys described in account data, secrets stored in account data encrypted with them,
 * and secrets asked for from the user's other devices.
 */
interface SharedSecretStorageService {
    fun generateKey(keyId: String, keyName: String, callback: MatrixCallback<SsssKeyCreationInfo>)
    /** Like [generateKey], the key derived from [passphrase] (PBKDF2-SHA-512), its salt and rounds kept in account data. */
    fun generateKeyWithPassphrase(keyId: String, keyName: String, passphrase: String, callback: MatrixCallback<SsssKeyCreationInfo>)

    /** The recovery key a passphrase gives for a key made by [generateKeyWithPassphrase]; null for a key made without one. */
    fun keyFromPassphrase(keyId: String, passphrase: String): String?
    fun getKey(keyId: String): SecretStorageKeyContent?
    fun setDefaultKey(keyId: String, callback: MatrixCallback<Unit>)
    fun getDefaultKeyId(): String?

    /** Stores [secret] under [name], encrypted with each of the keys (key id to recovery key). */
    fun storeSecret(name: String, secret: String, keys: Map<String, String>, callback: MatrixCallback<Unit>)

    /** Throws when the secret is absent or the key does not decrypt it. */
    fun getSecret(name: String, keyId: String, recoveryKey: String): String
    /**
     * Returns nothing and takes no callback, so any answer does not come back through this call.
     */
    fun requestSecret(name: String, myOtherDeviceId: String)
}
