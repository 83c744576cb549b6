/*
 * Launcher activity that decides where to go in onCreate and then finishes itself, so it never
 * stays on the back stack. It shows a loading layout while it asks the session holder for a stored
 * session. It then starts exactly one of three screens: soft logout for a session that cannot be
 * opened, home for one that can, or login when there is none.
 */
package im.vector.app.features

import android.os.Bundle
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.databinding.FragmentLoadingBinding
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.home.ShortcutsHandler
import im.vector.app.features.login.LoginActivity
import im.vector.app.features.notifications.NotificationDrawerManager
import im.vector.app.features.pin.PinCodeStore
import im.vector.app.features.pin.PinLocker
import im.vector.app.features.popup.PopupAlertManager
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.signout.soft.SoftLogoutActivity
import im.vector.app.features.ui.UiStateRepository
import javax.inject.Inject

/**
 * The launcher activity: it opens first and routes to the screen the session state calls for.
 */
class MainActivity : VectorBaseActivity() {

    @Inject lateinit var notificationDrawerManager: NotificationDrawerManager
    @Inject lateinit var sessionHolder: ActiveSessionHolder
    @Inject lateinit var errorFormatter: ErrorFormatter
    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var uiStateRepository: UiStateRepository
    @Inject lateinit var shortcutsHandler: ShortcutsHandler
    @Inject lateinit var pinCodeStore: PinCodeStore
    @Inject lateinit var pinLocker: PinLocker
    @Inject lateinit var popupAlertManager: PopupAlertManager

    override fun injectWith(injector: ScreenComponent) {
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent; only the root becomes the content, and the binding is not kept.
        setContentView(FragmentLoadingBinding.inflate(layoutInflater, null, false).root)
        // A stored session becomes the active one at start (and opens)
        val session = sessionHolder.tryToLoadSession()
        // The openable check comes first, because a session that exists but cannot be opened must
        // go to soft logout and not home.
        if (session != null && !session.isOpenable) {
            // The homeserver no longer takes its token: the user signs in again to keep it
            startActivity(SoftLogoutActivity.newIntent(this))
            // Every branch finishes this activity after starting the next one, so pressing back
            // never returns to the loading screen.
            finish()
        } else if (session != null) {
            startActivity(HomeActivity.newIntent(this))
            finish()
        } else {
            // Nobody is signed in: the signed-out account's room shortcuts and remembered screens go, and the login screen takes over
            shortcutsHandler.clearShortcuts()
            uiStateRepository.reset()
            startActivity(LoginActivity.newIntent(this))
            finish()
        }
    }
}
