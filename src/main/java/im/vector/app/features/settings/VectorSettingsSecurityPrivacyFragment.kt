package im.vector.app.features.settings

import androidx.preference.Preference
import de.dvelop.communitychat.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.navigation.Navigator
import im.vector.app.features.pin.PinCodeStore

/**
 * The security and privacy settings page: this device's name, id and key, and the pages of the
 * account's devices, cross-signing and the devtools for keys.
 */
class VectorSettingsSecurityPrivacyFragment(
        private val vectorPreferences: VectorPreferences,
        private val activeSessionHolder: ActiveSessionHolder,
        private val pinCodeStore: PinCodeStore,
        private val navigator: Navigator
) : VectorSettingsBaseFragment() {

    override val preferenceXmlRes = R.xml.vector_settings_security_privacy

    override fun bindPref() {
        val session = activeSessionHolder.getActiveSession()
        val myDevice = session.cryptoService().getMyDevice()
        findPreference<Preference>(VectorPreferences.SETTINGS_ENCRYPTION_INFORMATION_DEVICE_NAME_PREFERENCE_KEY)!!.summary =
                myDevice.displayName() ?: ""
        findPreference<Preference>(VectorPreferences.SETTINGS_ENCRYPTION_INFORMATION_DEVICE_ID_PREFERENCE_KEY)!!.summary =
                session.sessionParams.deviceId ?: ""
        findPreference<Preference>(VectorPreferences.SETTINGS_ENCRYPTION_INFORMATION_DEVICE_KEY_PREFERENCE_KEY)!!.summary =
                myDevice.fingerprint() ?: ""
    }
}
