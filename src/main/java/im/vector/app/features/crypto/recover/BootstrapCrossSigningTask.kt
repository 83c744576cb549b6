/*
 * Bridges the SDK's callbacks into suspending calls and runs the whole secret storage setup as one
 * sequence. Cross-signing is set up first so that its private keys exist. Then a new secret
 * storage key is made from the passphrase and set as the default, and every secret is stored
 * encrypted for that key alone. The keys backup secret is either the migrated recovery key or the
 * key of a backup version made here. Any failing call throws out of execute and leaves the earlier
 * steps done.
 */
package im.vector.app.features.crypto.recover

import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysVersionResult
import org.gallarel.android.sdk.api.session.crypto.keysbackup.MegolmBackupCreationInfo
import org.gallarel.android.sdk.api.session.securestorage.SsssKeyCreationInfo
import org.gallarel.android.sdk.internal.crypto.model.rest.UserPasswordAuth
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until the callback fires; onFailure rethrows its error at the caller's suspension
 * point.
 */
internal suspend fun <T> awaitCallback(block: (MatrixCallback<T>) -> Unit): T = suspendCoroutine { cont ->
    block(object : MatrixCallback<T> {
        override fun onSuccess(data: T) = cont.resume(data)
        override fun onFailure(failure: Throwable) = cont.resumeWithException(failure)
    })
}

/**
 * Sets up the secret storage of the account: cross-signing keys (made when this device has none, with the account
 * password when the homeserver asks for it), a new default
 * secret storage key (from the passphrase), the cross-signing private keys and the keys backup key stored with it,
 * and a keys backup version when the homeserver has none. Gives the new key's recovery key.
 */
class BootstrapCrossSigningTask @Inject constructor(private val session: Session) {

    data class Params(val passphrase: String, val backupRecoveryKey: String? = null, val userPasswordAuth: UserPasswordAuth? = null)

    suspend fun execute(params: Params): String {
        val crossSigning = session.cryptoService().crossSigningService()
        /**
         * When the homeserver asks for authentication this call fails, and
         * BootstrapSharedViewModel runs execute again with userPasswordAuth set.
         */
        if (!crossSigning.canCrossSign()) awaitCallback<Unit> { crossSigning.initializeCrossSigning(params.userPasswordAuth, it) }
        val ssss = session.sharedSecretStorageService()
        /**
         * Each run makes a fresh random key id, so a rerun after a failure creates another key
         * rather than reusing one.
         */
        val keyId = UUID.randomUUID().toString()
        val key = awaitCallback<SsssKeyCreationInfo> { ssss.generateKeyWithPassphrase(keyId, "ssss_key", params.passphrase, it) }
        awaitCallback<Unit> { ssss.setDefaultKey(keyId, it) }
        /**
         * Secrets are encrypted only for the key just made, using its recovery key.
         */
        val keys = mapOf(keyId to key.recoveryKey)
        val (master, userSigning, selfSigning) = crossSigning.getCrossSigningPrivateKeys()
        listOf(MASTER_KEY_SSSS_NAME to master, USER_SIGNING_KEY_SSSS_NAME to userSigning, SELF_SIGNING_KEY_SSSS_NAME to selfSigning)
                .forEach { (name, secret) -> if (secret != null) awaitCallback<Unit> { ssss.storeSecret(name, secret, keys, it) } }
        /**
         * With a migrated key no backup is created. Without one, createKeysBackup gives null when
         * a backup already exists, and then no backup secret is stored.
         */
        val backupKey = params.backupRecoveryKey ?: createKeysBackup()
        if (backupKey != null) awaitCallback<Unit> { ssss.storeSecret(KEYBACKUP_SECRET_SSSS_NAME, backupKey, keys, it) }
        return key.recoveryKey
    }

    /** A new keys backup version when the homeserver has none; its recovery key. */
    private suspend fun createKeysBackup(): String? {
        val backup = session.cryptoService().keysBackupService()
        // Returns null when any backup version exists, so an existing backup is never replaced
        // here.
        if (awaitCallback<KeysVersionResult?> { backup.getCurrentVersion(it) } != null) return null
        val info = awaitCallback<MegolmBackupCreationInfo> { backup.prepareKeysBackupVersion(null, it) }
        awaitCallback<KeysVersionResult> { backup.createKeysBackupVersion(info, it) }
        return info.recoveryKey
    }

    companion object {
        const val MASTER_KEY_SSSS_NAME = "m.cross_signing.master"
        const val USER_SIGNING_KEY_SSSS_NAME = "m.cross_signing.user_signing"
        const val SELF_SIGNING_KEY_SSSS_NAME = "m.cross_signing.self_signing"
        const val KEYBACKUP_SECRET_SSSS_NAME = "m.megolm_backup.v1"
    }
}
