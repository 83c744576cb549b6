package im.vector.app.features.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.GravityCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import de.dvelop.communitychat.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.core.pushers.PushersManager
import im.vector.app.databinding.ActivityHomeBinding
import im.vector.app.databinding.MergeOverlayWaitingViewBinding
import im.vector.app.features.notifications.NotificationDrawerManager
import im.vector.app.features.permalink.PermalinkHandler
import im.vector.app.features.popup.PopupAlertManager
import im.vector.app.features.rageshake.VectorUncaughtExceptionHandler
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.workers.signout.ServerBackupStatusViewModel
import javax.inject.Inject

/**
 * The home screen's activity: the home detail (room lists) and the drawer (user, groups, sign out), over the
 * active session.
 */
class HomeActivity : VectorBaseActivity() {

    @Inject lateinit var viewModelFactory: HomeActivityViewModel.Factory
    @Inject lateinit var serverBackupviewModelFactory: ServerBackupStatusViewModel.Factory
    @Inject lateinit var activeSessionHolder: ActiveSessionHolder
    @Inject lateinit var vectorUncaughtExceptionHandler: VectorUncaughtExceptionHandler
    @Inject lateinit var pushManager: PushersManager
    @Inject lateinit var notificationDrawerManager: NotificationDrawerManager
    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var popupAlertManager: PopupAlertManager
    @Inject lateinit var shortcutsHandler: ShortcutsHandler
    @Inject lateinit var unknownDeviceViewModelFactory: UnknownDeviceDetectorSharedViewModel.Factory
    @Inject lateinit var permalinkHandler: PermalinkHandler

    lateinit var views: ActivityHomeBinding

    val homeActivityViewModel: HomeActivityViewModel by lazy {
        @Suppress("DEPRECATION")
        val args = intent.getSerializableExtra(EXTRA_ARGS) as? HomeActivityArgs ?: HomeActivityArgs(clearNotification = false, accountCreation = false)
        viewModelFactory.create(HomeActivityViewState(), args)
    }

    override fun injectWith(injector: ScreenComponent) {
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawerLayout)
        views = ActivityHomeBinding(drawerLayout, findViewById<CoordinatorLayout>(R.id.coordinatorLayout), drawerLayout,
                findViewById(R.id.roomListFragmentContainer), findViewById(R.id.roomDetailFragmentContainer),
                MergeOverlayWaitingViewBinding.bind(drawerLayout))
        homeActivityViewModel
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.roomListFragmentContainer, HomeDetailFragment::class.java, null)
                    .replace(R.id.homeDrawerContainer, HomeDrawerFragment::class.java, null)
                    .commitNow()
        }
    }

    fun openDrawer() {
        views.drawerLayout.openDrawer(GravityCompat.START)
    }

    companion object {
        private const val EXTRA_ARGS = "EXTRA_ARGS"

        fun newIntent(context: Context, clearNotification: Boolean = false, accountCreation: Boolean = false): Intent {
            return Intent(context, HomeActivity::class.java)
                    .putExtra(EXTRA_ARGS, HomeActivityArgs(clearNotification = clearNotification, accountCreation = accountCreation))
        }
    }
}
