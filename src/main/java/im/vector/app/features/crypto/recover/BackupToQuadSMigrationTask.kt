package im.vector.app.features.crypto.recover

import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysVersionResult
import org.gallarel.olm.OlmPkDecryption
import java.util.Base64
import javax.inject.Inject

/**
 * Before secret storage is set up over an existing keys backup: checks the backup's recovery key the user gives,
 * which the bootstrap then stores in the secret storage.
 */
class BackupToQuadSMigrationTask @Inject constructor(private val session: Session) {

    sealed class Result {
        data class Success(val recoveryKey: String) : Result()
        object NoKeysBackup : Result()
        object InvalidRecoverySecret : Result()
    }

    suspend fun execute(recoveryKey: String): Result {
        val backup = session.cryptoService().keysBackupService()
        val version = awaitCallback<KeysVersionResult?> { backup.getCurrentVersion(it) } ?: return Result.NoKeysBackup
        val key = recoveryKey.trim().replace(" ", "")
        // The backup's key is the one whose public key its auth data holds
        val publicKey = runCatching { OlmPkDecryption().setPrivateKey(Base64.getDecoder().decode(key)) }.getOrNull()
        return if (publicKey != null && publicKey == version.authData["public_key"]) Result.Success(key) else Result.InvalidRecoverySecret
    }
}
