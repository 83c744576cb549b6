/*
 * A Robolectric test of app start with no session signed in. It checks that the app's Dagger
 * component hands out every object it exposes. It then resolves the launcher activity from the
 * manifest and starts it. Finally it checks that the activity received the component's own
 * singletons and moved on to the login screen.
 */
package im.vector.app

import android.app.Activity
import im.vector.app.core.di.VectorComponent
import im.vector.app.features.MainActivity
import im.vector.app.features.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherActivityIsInjectedFromTheAppComponent() {
        val app = RuntimeEnvironment.getApplication()
        val component = (app as VectorApplication).vectorComponent
        // every accessor hands out an instance; with no session signed in, there is no current session
        VectorComponent::class.java.methods.filter { it.name != "currentSession" }.forEach {
            // Each accessor is called by reflection with no arguments. The method name is the
            // assertion message, so a null result names the accessor.
            assertNotNull(it.name, it.invoke(component))
        }
        assertThrows(IllegalStateException::class.java) { component.currentSession() }

        val launchIntent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launchIntent.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val launcherClass = Class.forName(launchIntent.component!!.className) as Class<Activity>
        // setup() drives the activity through create, start and resume, so its injected fields are
        // filled before they are read.
        val activity = Robolectric.buildActivity(launcherClass, launchIntent).setup().get() as MainActivity

        // the app-wide singletons reach the activity as the very instances the component holds
        assertSame(component.activeSessionHolder(), activity.sessionHolder)
        assertSame(component.notificationDrawerManager(), activity.notificationDrawerManager)
        assertSame(component.alertManager(), activity.popupAlertManager)
        // the other members are set too (reading an unset lateinit field would throw)
        listOf(activity.errorFormatter, activity.vectorPreferences, activity.uiStateRepository, activity.shortcutsHandler,
                activity.pinCodeStore, activity.pinLocker).forEach { assertNotNull(it) }
        // with no session signed in, the launcher hands over to the login screen
        assertFalse(activity.sessionHolder.hasActiveSession())
        // nextStartedActivity is the intent Robolectric recorded from startActivity, so this
        // checks where the launcher sent the user without running LoginActivity.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
