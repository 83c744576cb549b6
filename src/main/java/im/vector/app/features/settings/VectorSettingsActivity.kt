/*
 * Hosts the settings pages in one container. onCreate builds the view binding by hand and, on
 * first creation only, puts in the root page or the general page, whichever the intent asks for. A
 * preference that names a fragment opens it through onPreferenceStartFragment and navigateTo, each
 * on the back stack. The first page is placed without a back stack entry, so back from it closes
 * the screen.
 */
package im.vector.app.features.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import de.dvelop.communitychat.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.databinding.ActivityVectorSettingsBinding
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * The settings screen: the root preference list, from which each settings page opens in its place
 * (through the screen component's fragment factory).
 */
class VectorSettingsActivity : VectorBaseActivity(), PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    @Inject lateinit var session: Session

    lateinit var views: ActivityVectorSettingsBinding

    override fun injectWith(injector: ScreenComponent) {
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_vector_settings, null) as CoordinatorLayout
        // The inflated root serves both as the binding's root and as its coordinator layout; the
        // other views are looked up by id in activity_vector_settings.
        views = ActivityVectorSettingsBinding(root, root, root.findViewById<Toolbar>(R.id.settingsToolbar),
                root.findViewById<FrameLayout>(R.id.vectorSettingsPage), root.findViewById<ProgressBar>(R.id.vectorSettingsProgressView),
                root.findViewById<FrameLayout>(R.id.vectorSettingsSpinnerViews))
        setContentView(root)
        views.settingsToolbar.setTitle(R.string.title_activity_settings)
        // After a configuration change the fragment manager restores the page and its back stack
        // itself, so placing a page again would add a duplicate.
        if (savedInstanceState == null) {
            // A missing extra or any unknown value opens the root page.
            val page = when (intent.getIntExtra(EXTRA_DIRECT_ACCESS, EXTRA_DIRECT_ACCESS_ROOT)) {
                EXTRA_DIRECT_ACCESS_GENERAL -> VectorSettingsGeneralFragment::class.java
                else -> VectorSettingsRootFragment::class.java
            }
            replacePage(page)
        }
    }

    override fun onPreferenceStartFragment(caller: PreferenceFragmentCompat, pref: Preference): Boolean {
        // A preference with no fragment class returns false, so the preference framework handles
        // it instead. A class name that does not exist throws from loadClass.
        val fragmentClass = classLoader.loadClass(pref.fragment ?: return false)
        @Suppress("UNCHECKED_CAST")
        navigateTo(fragmentClass as Class<out Fragment>)
        return true
    }

    /** Opens a settings page over the current one, the way back leading to it. */
    fun navigateTo(fragmentClass: Class<out Fragment>, arguments: Bundle? = null) {
        // replace swaps out the whole current page, and addToBackStack lets back undo exactly this
        // step.
        supportFragmentManager.beginTransaction()
                .replace(R.id.vectorSettingsPage, fragmentClass, arguments)
                .addToBackStack(null)
                .commit()
    }

    private fun replacePage(fragmentClass: Class<out Fragment>) {
        // commitNow places the page synchronously and without a back stack entry, so the page is
        // in place when onCreate returns and back from it leaves the activity.
        supportFragmentManager.beginTransaction().replace(R.id.vectorSettingsPage, fragmentClass, null).commitNow()
    }

    /** Shows or hides the spinner over the page while a request runs. */
    fun showWaiting(waiting: Boolean) {
        // Only the spinner container is shown or hidden; the page beneath is not touched.
        views.vectorSettingsSpinnerViews.visibility = if (waiting) View.VISIBLE else View.GONE
    }

    companion object {
        const val EXTRA_DIRECT_ACCESS = "EXTRA_DIRECT_ACCESS"
        const val EXTRA_DIRECT_ACCESS_ROOT = 0
        const val EXTRA_DIRECT_ACCESS_GENERAL = 1

        /**
         * directAccess is expected to be one of the EXTRA_DIRECT_ACCESS values; any other value
         * opens the root page.
         */
        fun getIntent(context: Context, directAccess: Int) =
                Intent(context, VectorSettingsActivity::class.java).putExtra(EXTRA_DIRECT_ACCESS, directAccess)
    }
}
