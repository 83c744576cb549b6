/*
 * Holds the state of the keys backup restore screens and runs the restore against the session's
 * keys backup service. initSession stores the session and starts fetching the current backup
 * version into keyVersionResult. The restore methods later reuse that version. Both restore paths
 * report through one shared callback, which ends restoring and posts either the import result or
 * the error. Screens observe the live data fields rather than getting return values.
 */
package im.vector.app.features.crypto.keysbackup.restore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.ImportRoomKeysResult
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysVersionResult

/**
 * Shared by the keys backup restore screens: the backup version at the homeserver, the restore with its recovery key
 * or passphrase, and how many keys it imported.
 */
class KeysBackupRestoreSharedViewModel : ViewModel() {

    /**
     * Set by initSession, which has to run before either restore method, because they read this
     * property without a check and an unset lateinit property throws.
     */
    lateinit var session: Session

    /**
     * Stays null until the fetch answers, and is posted as null when the homeserver has no backup.
     * The restore methods take it as the version to restore.
     */
    val keyVersionResult = MutableLiveData<KeysVersionResult?>()
    val importKeyResult = MutableLiveData<ImportRoomKeysResult?>()
    val restoreError = MutableLiveData<Throwable?>()

    /** Whether a restore is running: its keys are fetched and imported. */
    val restoring = MutableLiveData(false)

    /**
     * Shared by both restore paths, so each outcome ends restoring and fills importKeyResult or
     * restoreError. postValue accepts calls from any thread and delivers on the main thread.
     */
    private val callback = object : MatrixCallback<ImportRoomKeysResult> {
        override fun onSuccess(data: ImportRoomKeysResult) {
            restoring.postValue(false)
            importKeyResult.postValue(data)
        }

        override fun onFailure(failure: Throwable) {
            restoring.postValue(false)
            restoreError.postValue(failure)
        }
    }

    fun initSession(session: Session) {
        this.session = session
        session.cryptoService().keysBackupService().getCurrentVersion(object : MatrixCallback<KeysVersionResult?> {
            override fun onSuccess(data: KeysVersionResult?) = keyVersionResult.postValue(data)
            override fun onFailure(failure: Throwable) = restoreError.postValue(failure)
        })
    }

    /** Whether the backup's key is derived from a passphrase. */
    fun hasPassphrase() = keyVersionResult.value?.authData?.containsKey("private_key_salt") == true

    /** Restores with [recoveryKey]; a key from secure storage that comes before the backup version waits for the version's fetch. */
    fun restoreWithRecoveryKey(recoveryKey: String) {
        // Clearing the old error and raising restoring with setValue makes observers see the new
        // run at once, before any callback answers.
        restoreError.value = null
        restoring.value = true
        val keysBackup = session.cryptoService().keysBackupService()
        // With a version already loaded the restore starts at once, and the return leaves the
        // method so no second fetch begins.
        keyVersionResult.value?.let { return keysBackup.restoreKeysWithRecoveryKey(it, recoveryKey, callback) }
        keysBackup.getCurrentVersion(object : MatrixCallback<KeysVersionResult?> {
            // A null version means the homeserver has no backup, so restoring just drops back to
            // false and no restore is attempted.
            override fun onSuccess(data: KeysVersionResult?) =
                    data?.let { keysBackup.restoreKeysWithRecoveryKey(it, recoveryKey, callback) } ?: restoring.postValue(false)
            override fun onFailure(failure: Throwable) = callback.onFailure(failure)
        })
    }

    fun restoreWithPassphrase(passphrase: String) {
        // Without a loaded version the method returns before touching restoreError or restoring,
        // so the screen shows no change.
        val version = keyVersionResult.value ?: return
        restoreError.value = null
        restoring.value = true
        session.cryptoService().keysBackupService().restoreKeyBackupWithPassword(version, passphrase, callback)
    }
}
