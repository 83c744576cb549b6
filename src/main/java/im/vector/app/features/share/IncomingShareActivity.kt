/*
 * Hosts the share fragment in a simple container and does nothing else with the shared intent; the
 * fragment's view model reads the text from the activity's intent.
 */
package im.vector.app.features.share

import android.os.Bundle
import de.dvelop.communitychat.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity

/**
 * Reached by a share intent (text sent to the app): hosts the share screen.
 */
class IncomingShareActivity : VectorBaseActivity() {

    override fun injectWith(injector: ScreenComponent) {
        // It has no injected members; its fragment is built through the screen component
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple)
        // On recreation the fragment manager restores the fragment, so it is added only on a first
        // start; commitNow adds it before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.simpleFragmentContainer, IncomingShareFragment::class.java, null)
                    .commitNow()
        }
    }
}
