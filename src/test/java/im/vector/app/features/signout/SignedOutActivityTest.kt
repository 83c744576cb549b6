package im.vector.app.features.signout

import android.view.View
import de.dvelop.communitychat.R
import im.vector.app.features.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignedOutActivityTest {

    @Test
    fun signedOutScreenLeadsBackToTheStart() {
        val intent = SignedOutActivity.newIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(SignedOutActivity::class.java, intent).setup().get()
        assertTrue(activity.findViewById<View>(R.id.signedOutSubmit).performClick())
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
