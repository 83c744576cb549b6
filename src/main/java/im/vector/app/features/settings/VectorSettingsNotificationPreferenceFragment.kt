/*
 * bindPref only sets the push-targets summary to the number of the active session's pushers. That
 * number is read once, when the page is inflated, so later changes appear only when the page is
 * built again.
 */
package im.vector.app.features.settings

import androidx.preference.Preference
import de.dvelop.communitychat.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.pushers.PushersManager

/**
 * The notification settings page: the account's push gateways and push rules, and the
 * notification troubleshooting.
 */
class VectorSettingsNotificationPreferenceFragment(
        private val pushManager: PushersManager,
        private val activeSessionHolder: ActiveSessionHolder,
        private val vectorPreferences: VectorPreferences
) : VectorSettingsBaseFragment() {

    override val preferenceXmlRes = R.xml.vector_settings_notifications

    override fun bindPref() {
        val pushers = activeSessionHolder.getActiveSession().getPushers()
        // The count is passed twice, once to choose the plural form and once as the format
        // argument; for example, 1 gives the singular text with "1".
        findPreference<Preference>(VectorPreferences.SETTINGS_NOTIFICATION_TARGETS_PREFERENCE_KEY)!!.summary =
                resources.getQuantityString(R.plurals.settings_push_gateways_count, pushers.size, pushers.size)
    }
}
