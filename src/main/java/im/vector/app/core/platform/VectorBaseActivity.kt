package im.vector.app.core.platform

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import im.vector.app.VectorApplication
import im.vector.app.core.di.DaggerScreenComponent
import im.vector.app.core.di.ScreenComponent
import im.vector.app.features.rageshake.RageShake

/**
 * Base of the app's activities: when the host creates the activity, it is injected through a new
 * screen component, and its fragments are built through the component's fragment factory; alerts
 * show over it while it is resumed, and while it is in front, shaking the phone offers to report a bug.
 */
abstract class VectorBaseActivity : AppCompatActivity() {

    protected lateinit var screenComponent: ScreenComponent

    private lateinit var rageShake: RageShake

    override fun onCreate(savedInstanceState: Bundle?) {
        val vectorComponent = (application as VectorApplication).vectorComponent
        screenComponent = DaggerScreenComponent.factory().create(vectorComponent, this)
        injectWith(screenComponent)
        supportFragmentManager.fragmentFactory = screenComponent.fragmentFactory()
        rageShake = screenComponent.rageShake()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        (application as VectorApplication).vectorComponent.alertManager().onNewActivityDisplayed(this)
        rageShake.start()
    }

    override fun onPause() {
        rageShake.stop()
        super.onPause()
    }

    protected abstract fun injectWith(injector: ScreenComponent)
}
