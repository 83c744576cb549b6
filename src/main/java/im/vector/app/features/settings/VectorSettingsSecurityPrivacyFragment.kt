/*
 * bindPref reads this device's name and key from the crypto service and its id from the session
 * parameters. It also wires the secure backup, keys backup, and room key export and import
 * entries. Export and import go through one E2eKeysDialogs, created on each bind and kept in a
 * field. The import file choice comes back through onActivityResult, which hands the result to
 * that same object.
 */
package im.vector.app.features.settings

import android.content.Intent
import androidx.preference.Preference
import de.dvelop.communitychat.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupManageActivity
import im.vector.app.features.crypto.recover.BootstrapBottomSheet
import im.vector.app.features.navigation.Navigator
import im.vector.app.features.pin.PinCodeStore

/**
 * The security and privacy settings page: this device's name, id and key, and the pages of the
 * account's devices, cross-signing, secure backup, keys backup, room keys export and import and the devtools for keys.
 */
class VectorSettingsSecurityPrivacyFragment(
        private val vectorPreferences: VectorPreferences,
        private val activeSessionHolder: ActiveSessionHolder,
        private val pinCodeStore: PinCodeStore,
        private val navigator: Navigator
) : VectorSettingsBaseFragment() {

    override val preferenceXmlRes = R.xml.vector_settings_security_privacy

    /**
     * Null until bindPref runs; onActivityResult passes nothing on while it is null.
     */
    private var e2eKeysDialogs: E2eKeysDialogs? = null

    override fun bindPref() {
        // The session comes from the holder, not from the base class's session property.
        val session = activeSessionHolder.getActiveSession()
        val myDevice = session.cryptoService().getMyDevice()
        // Missing values become empty strings, so each summary is still set when the name, id or
        // key is absent.
        findPreference<Preference>(VectorPreferences.SETTINGS_ENCRYPTION_INFORMATION_DEVICE_NAME_PREFERENCE_KEY)!!.summary =
                myDevice.displayName() ?: ""
        findPreference<Preference>(VectorPreferences.SETTINGS_ENCRYPTION_INFORMATION_DEVICE_ID_PREFERENCE_KEY)!!.summary =
                session.sessionParams.deviceId ?: ""
        findPreference<Preference>(VectorPreferences.SETTINGS_ENCRYPTION_INFORMATION_DEVICE_KEY_PREFERENCE_KEY)!!.summary =
                myDevice.fingerprint() ?: ""
        findPreference<Preference>(SETTINGS_SECURE_BACKUP_PREFERENCE_KEY)!!.setOnPreferenceClickListener {
            // Opens the backup setup sheet in the parent fragment manager, under the tag
            // "Bootstrap".
            BootstrapBottomSheet().show(parentFragmentManager, "Bootstrap")
            true
        }
        // The click listeners capture the local val; the field keeps the same object for
        // onActivityResult.
        val e2eKeysDialogs = E2eKeysDialogs(this, session).also { this.e2eKeysDialogs = it }
        findPreference<Preference>(SETTINGS_EXPORT_E2E_ROOM_KEYS_PREFERENCE_KEY)!!.setOnPreferenceClickListener {
            e2eKeysDialogs.showExportDialog()
            true
        }
        findPreference<Preference>(SETTINGS_IMPORT_E2E_ROOM_KEYS_PREFERENCE_KEY)!!.setOnPreferenceClickListener {
            // Only starts the file choice; the import goes on when the chosen file comes back
            // through onActivityResult.
            e2eKeysDialogs.pickImportFile()
            true
        }
        findPreference<Preference>(SETTINGS_KEYS_BACKUP_PREFERENCE_KEY)!!.setOnPreferenceClickListener {
            startActivity(Intent(requireContext(), KeysBackupManageActivity::class.java))
            true
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is handed on to E2eKeysDialogs, together with its request code.
        e2eKeysDialogs?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Keys of preferences in the security XML that bindPref looks up with !!.
         */
        const val SETTINGS_EXPORT_E2E_ROOM_KEYS_PREFERENCE_KEY = "SETTINGS_EXPORT_E2E_ROOM_KEYS_PREFERENCE_KEY"
        const val SETTINGS_IMPORT_E2E_ROOM_KEYS_PREFERENCE_KEY = "SETTINGS_IMPORT_E2E_ROOM_KEYS_PREFERENCE_KEY"
        const val SETTINGS_SECURE_BACKUP_PREFERENCE_KEY = "SETTINGS_SECURE_BACKUP_PREFERENCE_KEY"
        const val SETTINGS_KEYS_BACKUP_PREFERENCE_KEY = "SETTINGS_KEYS_BACKUP_PREFERENCE_KEY"
    }
}
