/*
 * Declares the backup of room keys. prepareKeysBackupVersion builds the creation info, with auth
 * data and a recovery key, and createKeysBackupVersion turns it into a KeysVersionResult. The
 * service reports its progress as KeysBackupState values to registered listeners. Restore goes the
 * other way, from a KeysVersionResult plus a recovery key or password to an ImportRoomKeysResult.
 */
package org.gallarel.android.sdk.api.session.crypto.keysbackup

import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.crypto.ImportRoomKeysResult

/** Where the keys backup of this device stands. */
enum class KeysBackupState {
    Unknown,
    CheckingBackUpOnHomeserver,
    Disabled,
    NotTrusted,
    Enabling,
    ReadyToBackUp,
    WillBackUp,
    BackingUp,
    WrongBackUpVersion
}

/** A backup version at the homeserver. */
data class KeysVersionResult(
        val algorithm: String,
        val authData: Map<String, Any>,
        val version: String,
        val count: Int? = null,
        val hash: String? = null
)

/** What creating a backup version needs: its public key's auth data, and the recovery key the user keeps. */
data class MegolmBackupCreationInfo(
        val algorithm: String,
        val authData: Map<String, Any>,
        val recoveryKey: String
)

/**
 * Backup of the room keys at the homeserver, encrypted with a key the user keeps.
 */
interface KeysBackupService {
    /**
     * Listeners get each new state as an argument, so they need not read state again.
     */
    interface KeysBackupStateListener {
        fun onStateChange(newState: KeysBackupState)
    }

    /**
     * The current state is read-only here; listeners hear new states through onStateChange.
     */
    val state: KeysBackupState
    val isEnabled: Boolean
    /**
     * The version string is nullable.
     */
    val currentBackupVersion: String?

    fun addListener(listener: KeysBackupStateListener)
    fun removeListener(listener: KeysBackupStateListener)

    /** The backup version at the homeserver, null when there is none. */
    fun getCurrentVersion(callback: MatrixCallback<KeysVersionResult?>)
    /**
     * password may be null; the MegolmBackupCreationInfo it yields, including the recoveryKey the
     * user keeps, is the input to createKeysBackupVersion.
     */
    fun prepareKeysBackupVersion(password: String?, callback: MatrixCallback<MegolmBackupCreationInfo>)
    fun createKeysBackupVersion(keysBackupCreationInfo: MegolmBackupCreationInfo, callback: MatrixCallback<KeysVersionResult>)
    /**
     * The callback is optional for deletion.
     */
    fun deleteBackup(version: String, callback: MatrixCallback<Unit>?)
    fun checkAndStartKeysBackup()
    fun getTotalNumbersOfKeys(): Int

    /**
     * Imports the room keys backed up in [keysVersionResult], decrypted with its recovery key (or the key derived from
     * the backup's passphrase). Fails with an InvalidParameterException when the key is not the backup's.
     */
    fun restoreKeysWithRecoveryKey(keysVersionResult: KeysVersionResult, recoveryKey: String, callback: MatrixCallback<ImportRoomKeysResult>)
    /**
     * The password form of restoreKeysWithRecoveryKey; per that method's comment, the key is
     * derived from the backup's passphrase.
     */
    fun restoreKeyBackupWithPassword(keysBackupVersion: KeysVersionResult, password: String, callback: MatrixCallback<ImportRoomKeysResult>)
    fun getTotalNumbersOfBackedUpKeys(): Int
}
