package im.vector.app.core.platform

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import im.vector.app.VectorApplication
import im.vector.app.core.di.DaggerScreenComponent
import im.vector.app.core.di.ScreenComponent

/**
 * Base of the app's activities: when the host creates the activity, it is injected through a new
 * screen component, and its fragments are built through the component's fragment factory; alerts
 * show over it while it is resumed.
 */
abstract class VectorBaseActivity : AppCompatActivity() {

    protected lateinit var screenComponent: ScreenComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        val vectorComponent = (application as VectorApplication).vectorComponent
        screenComponent = DaggerScreenComponent.factory().create(vectorComponent, this)
        injectWith(screenComponent)
        supportFragmentManager.fragmentFactory = screenComponent.fragmentFactory()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        (application as VectorApplication).vectorComponent.alertManager().onNewActivityDisplayed(this)
    }

    protected abstract fun injectWith(injector: ScreenComponent)
}
