/*
 * Keeps one random encryption key per realm alias. getRealmEncryptionKey creates the key on the
 * first call for an alias and stores it in private shared preferences, encrypted by
 * SecretStoringUtils and base64-encoded. Later calls read and decrypt that entry. clear drops the
 * entry and the alias's key in SecretStoringUtils, so the next call makes a new key that cannot
 * open a realm written with the old one.
 */
package org.gallarel.android.sdk.internal.database

import android.content.Context
import android.util.Base64
import io.realm.RealmConfiguration
import org.gallarel.android.sdk.internal.session.securestorage.SecretStoringUtils
import java.security.SecureRandom
import javax.inject.Inject

/**
 * Holds the encryption keys of the session's realms: a random key per alias, kept in the app's
 * preferences encrypted by the secret storing utils.
 */
internal class RealmKeysUtils @Inject constructor(context: Context, private val secretStoringUtils: SecretStoringUtils) {

    private val rng = SecureRandom()

    private val sharedPreferences = context.getSharedPreferences("org.gallarel.android.sdk.keys", Context.MODE_PRIVATE)

    private fun hasKeyForDatabase(alias: String): Boolean = sharedPreferences.contains("${ENCRYPTED_KEY_PREFIX}_$alias")

    private fun createAndSaveKeyForDatabase(alias: String): ByteArray {
        // Realm takes a 64-byte key, and SecureRandom fills it.
        val key = ByteArray(REALM_KEY_LENGTH).also { rng.nextBytes(it) }
        // The key is base64 text before it is encrypted, so extractKeyForDatabase decodes twice:
        // first the stored entry, then the decrypted text.
        val encodedKey = Base64.encodeToString(key, Base64.NO_PADDING)
        val toStore = secretStoringUtils.securelyStoreString(encodedKey, alias)
        sharedPreferences.edit()
                .putString("${ENCRYPTED_KEY_PREFIX}_$alias", Base64.encodeToString(toStore, Base64.NO_PADDING))
                .apply()
        return key
    }

    private fun extractKeyForDatabase(alias: String): ByteArray {
        val encryptedB64 = sharedPreferences.getString("${ENCRYPTED_KEY_PREFIX}_$alias", null)
        val encryptedKey = Base64.decode(encryptedB64, Base64.NO_PADDING)
        val b64 = secretStoringUtils.loadSecureSecret(encryptedKey, alias)
        return Base64.decode(b64, Base64.NO_PADDING)
    }

    fun configureEncryption(realmConfigurationBuilder: RealmConfiguration.Builder, alias: String) {
        realmConfigurationBuilder.encryptionKey(getRealmEncryptionKey(alias))
    }

    fun getRealmEncryptionKey(alias: String): ByteArray {
        return if (hasKeyForDatabase(alias)) extractKeyForDatabase(alias) else createAndSaveKeyForDatabase(alias)
    }

    /**
     * Forgets the key of the alias, for a database that is deleted.
     */
    fun clear(alias: String) {
        // When the alias has no entry, there is nothing to delete.
        if (hasKeyForDatabase(alias)) {
            secretStoringUtils.safeDeleteKey(alias)
            sharedPreferences.edit().remove("${ENCRYPTED_KEY_PREFIX}_$alias").apply()
        }
    }

    companion object {
        private const val ENCRYPTED_KEY_PREFIX = "REALM_ENCRYPTED_KEY"
        private const val REALM_KEY_LENGTH = 64
    }
}
