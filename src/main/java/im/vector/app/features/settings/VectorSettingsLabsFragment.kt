/*
 * Only inflates the labs XML; bindPref does nothing, so the page shows that XML's preferences
 * unchanged.
 */
package im.vector.app.features.settings

import de.dvelop.communitychat.R

/**
 * The labs settings page: a note on features under trial; the app offers none, so it has no switch.
 */
class VectorSettingsLabsFragment(
        private val vectorPreferences: VectorPreferences
) : VectorSettingsBaseFragment() {

    override val preferenceXmlRes = R.xml.vector_settings_labs

    override fun bindPref() = Unit
}
