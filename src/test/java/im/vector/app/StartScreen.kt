package im.vector.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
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

/**
 * The README's start command (not a test; surefire runs it only when named with -Dtest=StartScreen):
 * boots the application, opens the manifest's launcher activity, or the activity named by
 * -Dactivity=..., and prints the activity's name and its view tree with ids and texts. Given
 * -Dserver=<homeserver URL> -Duser=<name> -Dpassword=<password>, it first signs in there, as the
 * login screen does, so that the launcher opens that session.
 */
@RunWith(RobolectricTestRunner::class)
class StartScreen {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        System.getProperty("server")?.let { signIn(it, System.getProperty("user").orEmpty(), System.getProperty("password").orEmpty()) }
        val intent = System.getProperty("activity")
                ?.let { Intent().setClassName(app, it) }
                ?: app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("The manifest declares no launcher activity")
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        println("Activity: ${activity.javaClass.name}")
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
            runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("")
        } else {
            ""
        }
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val shown = if (view.visibility == View.VISIBLE) "" else " (hidden)"
        println("  ".repeat(depth) + view.javaClass.simpleName + id + text + shown)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                printView(view.getChildAt(i), depth + 1)
            }
        }
    }
}
