package im.vector.app.features.crypto.keysbackup.setup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysVersionResult
import org.gallarel.android.sdk.api.session.crypto.keysbackup.MegolmBackupCreationInfo
import javax.inject.Inject

/**
 * Shared by the keys backup setup steps: the passphrase the user chose, the recovery key the SDK prepared from it,
 * and the backup version created at the homeserver.
 */
class KeysBackupSetupSharedViewModel @Inject constructor() : ViewModel() {

    lateinit var session: Session

    val passphrase = MutableLiveData<String?>()
    val confirmPassphrase = MutableLiveData<String?>()
    val recoveryKey = MutableLiveData<String?>()
    val keysVersion = MutableLiveData<KeysVersionResult?>()
    val isCreatingBackupVersion = MutableLiveData(false)
    val creatingBackupError = MutableLiveData<Throwable?>()

    private var megolmBackupCreationInfo: MegolmBackupCreationInfo? = null

    fun initSession(session: Session) {
        this.session = session
    }

    /** Prepares a backup version (its recovery key derived from the passphrase when there is one), one at a time. */
    fun prepareRecoveryKey(withPassphrase: String?) {
        if (isCreatingBackupVersion.value == true) return
        isCreatingBackupVersion.value = true
        recoveryKey.value = null
        session.cryptoService().keysBackupService().prepareKeysBackupVersion(withPassphrase, object : MatrixCallback<MegolmBackupCreationInfo> {
            override fun onSuccess(data: MegolmBackupCreationInfo) {
                megolmBackupCreationInfo = data
                recoveryKey.postValue(data.recoveryKey)
            }

            override fun onFailure(failure: Throwable) {
                isCreatingBackupVersion.postValue(false)
                creatingBackupError.postValue(failure)
            }
        })
    }

    /** Creates the prepared backup version at the homeserver, once. */
    fun createKeysBackup() {
        val info = megolmBackupCreationInfo ?: return
        megolmBackupCreationInfo = null
        isCreatingBackupVersion.value = true
        session.cryptoService().keysBackupService().createKeysBackupVersion(info, object : MatrixCallback<KeysVersionResult> {
            override fun onSuccess(data: KeysVersionResult) {
                isCreatingBackupVersion.postValue(false)
                keysVersion.postValue(data)
            }

            override fun onFailure(failure: Throwable) {
                isCreatingBackupVersion.postValue(false)
                creatingBackupError.postValue(failure)
            }
        })
    }
}
