package im.vector.app.features.settings

import de.dvelop.communitychat.R

/**
 * The labs settings page: features under trial, each a switch kept in the app's preferences.
 */
class VectorSettingsLabsFragment(
        private val vectorPreferences: VectorPreferences
) : VectorSettingsBaseFragment() {

    override val preferenceXmlRes = R.xml.vector_settings_labs

    override fun bindPref() = Unit
}
