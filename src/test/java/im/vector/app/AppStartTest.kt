package im.vector.app

import im.vector.app.features.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherActivityIsInjectedFromTheAppComponent() {
        val component = (RuntimeEnvironment.getApplication() as VectorApplication).vectorComponent

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // the app-wide singletons reach the activity as the very instances the component holds
        assertSame(component.activeSessionHolder(), activity.sessionHolder)
        assertSame(component.notificationDrawerManager(), activity.notificationDrawerManager)
        assertSame(component.alertManager(), activity.popupAlertManager)
        // the other members are set too (reading an unset lateinit field would throw)
        listOf(activity.errorFormatter, activity.vectorPreferences, activity.uiStateRepository, activity.shortcutsHandler,
                activity.pinCodeStore, activity.pinLocker).forEach { assertNotNull(it) }
        // with no session signed in, the launcher stays open
        assertFalse(activity.sessionHolder.hasActiveSession())
        assertFalse(activity.isFinishing)
        assertThrows(IllegalStateException::class.java) { component.currentSession() }
    }
}
