/*
 * Inflates the root settings XML; bindPref wires only the bug report entry, which starts the bug
 * report activity.
 */
package im.vector.app.features.settings

import androidx.preference.Preference
import im.vector.app.features.rageshake.BugReportActivity
import de.dvelop.communitychat.R

/**
 * The first settings page: one entry per settings page, each opening it, and the bug report.
 */
class VectorSettingsRootFragment : VectorSettingsBaseFragment() {

    override val preferenceXmlRes = R.xml.vector_settings_root

    override fun bindPref() {
        // This is a safe call, not a !! lookup, so nothing is wired if the XML has no entry under
        // BUG_REPORT_KEY. Returning true marks the click as handled.
        findPreference<Preference>(BUG_REPORT_KEY)?.setOnPreferenceClickListener {
            startActivity(BugReportActivity.intent(requireContext()))
            true
        }
    }

    companion object {
        const val BUG_REPORT_KEY = "SETTINGS_ROOT_BUG_REPORT"
    }
}
