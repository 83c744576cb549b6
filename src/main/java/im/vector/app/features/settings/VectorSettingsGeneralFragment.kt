package im.vector.app.features.settings

import androidx.preference.EditTextPreference
import androidx.preference.Preference
import de.dvelop.communitychat.R
import im.vector.app.core.resources.ColorProvider
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.util.Optional

/**
 * The general settings: the user's display name, read from and changed at the homeserver, and
 * the user's id.
 */
class VectorSettingsGeneralFragment(
        private val colorProvider: ColorProvider
) : VectorSettingsBaseFragment() {

    override val preferenceXmlRes = R.xml.vector_settings_general

    private val displayNamePreference: EditTextPreference
        get() = findPreference(VectorPreferences.SETTINGS_DISPLAY_NAME_PREFERENCE_KEY)!!

    override fun bindPref() {
        findPreference<Preference>(VectorPreferences.SETTINGS_LOGGED_IN_PREFERENCE_KEY)!!.summary = session.myUserId
        displayNamePreference.setOnPreferenceChangeListener { _, newValue ->
            onDisplayNameChanged(newValue as? String)
            // The text is shown once the homeserver has it
            false
        }
        refreshDisplayName()
    }

    private fun refreshDisplayName() {
        session.getDisplayName(session.myUserId, object : MatrixCallback<Optional<String>> {
            override fun onSuccess(data: Optional<String>) {
                if (!isAdded) return
                displayNamePreference.text = data.getOrNull()
                displayNamePreference.summary = data.getOrNull()
            }
        })
    }

    private fun onDisplayNameChanged(value: String?) {
        val newName = value?.trim()
        if (newName.isNullOrEmpty() || newName == displayNamePreference.text) return
        (activity as? VectorSettingsActivity)?.showWaiting(true)
        session.setDisplayName(session.myUserId, newName, object : MatrixCallback<Unit> {
            override fun onSuccess(data: Unit) {
                (activity as? VectorSettingsActivity)?.showWaiting(false)
                if (isAdded) refreshDisplayName()
            }

            override fun onFailure(failure: Throwable) {
                (activity as? VectorSettingsActivity)?.showWaiting(false)
                if (!isAdded) return
                displayNamePreference.summary = getString(R.string.settings_error_message_saving_failed, failure.localizedMessage)
            }
        })
    }
}
