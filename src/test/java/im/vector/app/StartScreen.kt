/*
 * Runs the app under Robolectric and reports where it lands. start reads the system properties,
 * may sign in through signIn, then builds activities one after another and hands the last one to
 * printView. Each pass sets an activity up, waits for the first sync of any active session and
 * runs the main looper. It moves on to the activity just started only when no activity was named
 * and the current one is finishing. printView walks the view tree depth first and prints one line
 * per view, indented two spaces per level.
 */
package im.vector.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.LoginFlowResult
import org.gallarel.android.sdk.api.session.Session
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The README's start command (not a test; surefire runs it only when named with -Dtest=StartScreen):
 * boots the application, opens the manifest's launcher activity and follows the activities it starts,
 * or opens the activity named by -Dactivity=..., and prints the name and view tree (ids and texts) of the
 * activity the app lands on. Given -Dserver=<homeserver URL> -Duser=<name> -Dpassword=<password>, it
 * first signs in there as the login screen does; with -Dactivity, it then restores that session as the
 * launcher does and waits for its first sync.
 */
@RunWith(RobolectricTestRunner::class)
class StartScreen {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Only the server property starts a sign-in; a missing user or password becomes an empty
        // string, so login is still tried, and a failure from it ends the run through await.
        System.getProperty("server")?.let { signIn(it, System.getProperty("user").orEmpty(), System.getProperty("password").orEmpty()) }
        val named = System.getProperty("activity")
        val sessionHolder = (app as VectorApplication).vectorComponent.activeSessionHolder()
        // With a named activity, the stored session becomes the active one and opens, as the launcher makes it
        if (named != null && System.getProperty("server") != null) sessionHolder.tryToLoadSession()
        // A named activity wins over the launcher intent, and the error is raised only when
        // neither gives an intent.
        var intent: Intent? = named?.let { Intent().setClassName(app, it) }
                ?: app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("The manifest declares no launcher activity")
        var activity: Activity? = null
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
            val current = Robolectric.buildActivity(activityClass, intent).setup().get()
            activity = current
            // The screen shows what the session's storage holds after its first sync, once the main looper has run
            sessionHolder.getSafeActiveSession()?.let { session -> waitUntil { session.hasAlreadySynced() } }
            // The 100 rounds move the looper clock on 2 s (100 × 20 ms) and sleep about 1 s of
            // real time, so work posted from other threads reaches the screen.
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(10)
            }
            // With a named activity this is always null, so the loop makes one pass. An activity
            // that finishes without starting another also ends the loop and is the one printed.
            intent = shadowOf(current).nextStartedActivity?.takeIf { named == null && current.isFinishing }
        }
        println("Activity: ${activity!!.javaClass.name}")
        printView(activity.window.decorView, 0)
    }

    /**
     * Password login through the SDK's authentication service; the session params it stores are
     * the ones the launcher restores.
     */
    private fun signIn(server: String, user: String, password: String) {
        val service = Matrix.getInstance(RuntimeEnvironment.getApplication()).authenticationService()
        await<LoginFlowResult> { service.getLoginFlow(HomeServerConnectionConfig(Uri.parse(server)), it) }
        val session = await<Session> { service.getLoginWizard().login(user, password, "StartScreen", it) }
        println("Signed in: ${session.myUserId}")
    }

    private fun printView(view: View, depth: Int) {
        val id = if (view.id != View.NO_ID) {
            // A view whose id has no resource entry makes the lookup throw; such a view prints
            // with no id.
            runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("")
        } else {
            ""
        }
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        // Invisible and gone both print as hidden; a visible child of a hidden parent prints
        // without the mark.
        val shown = if (view.visibility == View.VISIBLE) "" else " (hidden)"
        println("  ".repeat(depth) + view.javaClass.simpleName + id + text + shown)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                printView(view.getChildAt(i), depth + 1)
            }
        }
    }
}
