package im.vector.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The README's start command (not a test; surefire runs it only when named with -Dtest=StartScreen):
 * boots the application, opens the manifest's launcher activity, or the activity named by
 * -Dactivity=..., and prints the activity's name and its view tree with ids and texts.
 */
@RunWith(RobolectricTestRunner::class)
class StartScreen {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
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
