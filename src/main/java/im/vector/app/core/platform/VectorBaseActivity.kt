/*
 * Sets up each activity through a new screen component and listens for global errors while it is
 * in front. onCreate builds the component, injects the activity and installs the fragment factory
 * before super.onCreate. onResume registers with the alert manager, starts rage shake and
 * subscribes to global errors; onPause undoes the last two. An invalid token leads to
 * onInvalidToken, which opens the soft logout or signed-out screen and finishes this one.
 */
package im.vector.app.core.platform

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import im.vector.app.VectorApplication
import im.vector.app.core.di.DaggerScreenComponent
import im.vector.app.core.di.ScreenComponent
import im.vector.app.features.rageshake.RageShake
import im.vector.app.features.signout.SignedOutActivity
import im.vector.app.features.signout.soft.SoftLogoutActivity
import io.reactivex.disposables.Disposable
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.internal.network.GlobalError

/**
 * Base of the app's activities: when the host creates the activity, it is injected through a new
 * screen component, and its fragments are built through the component's fragment factory; alerts
 * show over it while it is resumed, and while it is in front, shaking the phone offers to report a bug and a
 * token the homeserver no longer takes leads to the soft logout or the signed-out screen.
 */
abstract class VectorBaseActivity : AppCompatActivity() {

    protected lateinit var screenComponent: ScreenComponent

    private lateinit var rageShake: RageShake

    private var globalErrors: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val vectorComponent = (application as VectorApplication).vectorComponent
        // Each onCreate builds its own component around this activity, so a recreated activity
        // gets new instances.
        screenComponent = DaggerScreenComponent.factory().create(vectorComponent, this)
        injectWith(screenComponent)
        // The factory must be in place before super.onCreate, because that call recreates saved
        // fragments through it.
        supportFragmentManager.fragmentFactory = screenComponent.fragmentFactory()
        rageShake = screenComponent.rageShake()
        // super.onCreate comes last, after injection and the factory are ready.
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        (application as VectorApplication).vectorComponent.alertManager().onNewActivityDisplayed(this)
        rageShake.start()
        // Subscribing in onResume and disposing in onPause means only the resumed activity reacts
        // to an invalid token.
        globalErrors = (application as VectorApplication).vectorComponent.activeSessionHolder().globalErrors().observe().subscribe {
            if (it is GlobalError.InvalidToken) onInvalidToken(it.softLogout)
        }
    }

    override fun onPause() {
        globalErrors?.dispose()
        rageShake.stop()
        super.onPause()
    }

    protected abstract fun injectWith(injector: ScreenComponent)

    /**
     * A soft logout keeps the session, to sign in again (the soft logout screen, already open, stays); else the session is
     * gone and is cleared from the device.
     */
    private fun onInvalidToken(softLogout: Boolean) {
        if (softLogout) {
            // An open soft logout screen is left as is, without starting another or finishing
            // itself.
            if (this is SoftLogoutActivity) return
            startActivity(SoftLogoutActivity.newIntent(this))
        } else {
            val sessionHolder = (application as VectorApplication).vectorComponent.activeSessionHolder()
            // The callback object overrides nothing, so the outcome of signOut is not followed.
            sessionHolder.getSafeActiveSession()?.signOut(false, object : MatrixCallback<Unit> {})
            // The holder's active session is cleared right away, without waiting for signOut.
            sessionHolder.clearActiveSession()
            startActivity(SignedOutActivity.newIntent(this))
        }
        // Both branches close this activity, so back does not return to a screen without a valid
        // session.
        finish()
    }
}
