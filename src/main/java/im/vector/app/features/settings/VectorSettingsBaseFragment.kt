/*
 * Subclasses name a preference XML resource and fill its preferences in bindPref.
 * onCreatePreferences inflates that resource first and only then calls bindPref, so bindPref can
 * always find the inflated preferences.
 */
package im.vector.app.features.settings

import android.os.Bundle
import androidx.annotation.XmlRes
import androidx.preference.PreferenceFragmentCompat
import org.gallarel.android.sdk.api.session.Session

/**
 * Base of the settings pages built on a preference XML file: the page's preferences, and the
 * session of the settings activity that hosts it.
 */
abstract class VectorSettingsBaseFragment : PreferenceFragmentCompat() {

    @get:XmlRes
    abstract val preferenceXmlRes: Int

    /**
     * Casts the host activity on every read, so it throws unless the fragment is attached to a
     * VectorSettingsActivity.
     */
    protected val session: Session
        get() = (requireActivity() as VectorSettingsActivity).session

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(preferenceXmlRes, rootKey)
        bindPref()
    }

    /** Fills the page's preferences once they are inflated. */
    protected abstract fun bindPref()
}
