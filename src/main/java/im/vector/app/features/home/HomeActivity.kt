package im.vector.app.features.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import com.airbnb.mvrx.viewModel
import de.dvelop.communitychat.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.core.pushers.PushersManager
import im.vector.app.databinding.ActivityHomeBinding
import im.vector.app.databinding.MergeOverlayWaitingViewBinding
import im.vector.app.features.crypto.verification.VerificationBottomSheet
import im.vector.app.features.notifications.NotificationDrawerManager
import im.vector.app.features.permalink.PermalinkHandler
import im.vector.app.features.popup.PopupAlertManager
import im.vector.app.features.rageshake.BugReportActivity
import im.vector.app.features.rageshake.VectorUncaughtExceptionHandler
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.workers.signout.ServerBackupStatusViewModel
import io.reactivex.disposables.Disposable
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.util.MatrixItem
import org.gallarel.android.sdk.internal.crypto.model.CryptoDeviceInfo
import javax.inject.Inject

/**
 * The home screen's activity: the home detail (room lists) and the drawer (user, groups, sign out), over the
 * active session. It clears the notifications when opened from one, opens the permalink it is opened on, publishes the
 * rooms as launcher shortcuts, alerts on the account's sessions not yet verified, and after a crash offers to send a bug
 * report with its log.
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

    @Suppress("DEPRECATION")
    private val args by lazy {
        intent.getSerializableExtra(EXTRA_ARGS) as? HomeActivityArgs ?: HomeActivityArgs(clearNotification = false, accountCreation = false)
    }

    val homeActivityViewModel: HomeActivityViewModel by lazy { viewModelFactory.create(HomeActivityViewState(), args) }

    private val unknownDeviceViewModel: UnknownDeviceDetectorSharedViewModel by viewModel()

    /** The home rooms published as launcher shortcuts while the home screen lives. */
    private var shortcuts: Disposable? = null

    /** The sessions an alert was posted for, each once. */
    private val alertedSessions = mutableSetOf<String>()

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
        if (args.clearNotification) notificationDrawerManager.clearAllEvents()
        unknownDeviceViewModel.subscribe(this) { state ->
            state.unknownSessions.filter { alertedSessions.add(it.deviceId) }.forEach { postUnknownSessionAlert(it, state.myMatrixItem) }
        }
        if (vectorUncaughtExceptionHandler.didAppCrash(this)) {
            vectorUncaughtExceptionHandler.clearAppCrashStatus(this)
            AlertDialog.Builder(this)
                    .setMessage(R.string.send_bug_report_app_crashed)
                    .setPositiveButton(R.string.send_bug_report) { _, _ -> startActivity(BugReportActivity.intent(this)) }
                    .setNegativeButton(R.string.home_later, null)
                    .show()
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.roomListFragmentContainer, HomeDetailFragment::class.java, null)
                    .replace(R.id.homeDrawerContainer, HomeDrawerFragment::class.java, null)
                    .commitNow()
            // Opened on a permalink (a room's launcher shortcut): what it points at opens over the home screen
            intent.dataString?.let { permalinkHandler.launch(this, it, object : MatrixCallback<Boolean> {}) }
        }
        shortcuts = shortcutsHandler.observeRoomsAndBuildShortcuts()
    }

    override fun onDestroy() {
        shortcuts?.dispose()
        super.onDestroy()
    }

    /** Alerts on a session of the account not yet verified; the alert's action opens its verification. */
    private fun postUnknownSessionAlert(device: CryptoDeviceInfo, myMatrixItem: MatrixItem?) {
        val description = getString(R.string.home_unknown_session_description, device.displayName() ?: device.deviceId, device.deviceId)
        val alert = PopupAlertManager.VectorAlert("unknown_session_${device.deviceId}", getString(R.string.home_unknown_session_title),
                description, myMatrixItem)
        alert.addButton(getString(R.string.verification_request_verify)) { activity ->
            (activity as? AppCompatActivity)?.let {
                VerificationBottomSheet.withArgs(VerificationBottomSheet.VerificationArgs(device.userId, otherDeviceId = device.deviceId))
                        .show(it.supportFragmentManager, "VERIF_POPUP")
            }
        }
        alert.addButton(getString(R.string.home_later)) { }
        popupAlertManager.postVectorAlert(alert)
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
