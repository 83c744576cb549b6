package im.vector.app.features.settings

import de.dvelop.communitychat.R

/**
 * The first settings page: one entry per settings page, each opening it.
 */
class VectorSettingsRootFragment : VectorSettingsBaseFragment() {

    override val preferenceXmlRes = R.xml.vector_settings_root

    override fun bindPref() = Unit
}
