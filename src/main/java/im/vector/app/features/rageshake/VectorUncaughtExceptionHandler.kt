/*
 * activate installs this as the default uncaught-exception handler, keeping the handler that was
 * there before. On a crash it writes the details through BugReporter.saveCrashReport and sets a
 * flag in the default shared preferences, then passes the exception on. didAppCrash and
 * clearAppCrashStatus read and clear that flag at a later start.
 */
package im.vector.app.features.rageshake

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import im.vector.app.core.resources.VersionCodeProvider
import im.vector.app.features.version.VersionProvider

/**
 * Once activated, records an uncaught exception (with the app's version) as the bug reporter's crash log and marks
 * the crash, so that the next start offers to send a bug report with that log; the previous handler then ends the
 * app as before.
 */
class VectorUncaughtExceptionHandler(
        private val bugReporter: BugReporter,
        private val versionProvider: VersionProvider,
        private val versionCodeProvider: VersionCodeProvider
) : Thread.UncaughtExceptionHandler {

    private lateinit var context: Context
    private var previousHandler: Thread.UncaughtExceptionHandler? = null

    fun activate(context: Context) {
        this.context = context
        // Captured before replacing it, so this is the handler that was in place at activation.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // Any failure while recording is caught, so the previous handler is always reached.
        runCatching {
            // The log starts with the version, device and thread lines, followed by the full stack
            // trace including its causes.
            bugReporter.saveCrashReport(context, "Version: ${versionProvider.getVersion()}, code ${versionCodeProvider.getVersionCode()}\n" +
                    "Device: ${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE}\n" +
                    "Thread: ${thread.name}\n" + Log.getStackTraceString(throwable))
            // commit = true writes synchronously, because the process is about to end and an
            // asynchronous write might not finish.
            PreferenceManager.getDefaultSharedPreferences(context).edit(commit = true) { putBoolean(PREFS_APP_CRASHED, true) }
        }
        previousHandler?.uncaughtException(thread, throwable)
    }

    /** Whether the app crashed since the last [clearAppCrashStatus]. */
    fun didAppCrash(context: Context) = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREFS_APP_CRASHED, false)

    /**
     * Removes the flag through an asynchronous apply rather than a commit.
     */
    fun clearAppCrashStatus(context: Context) = PreferenceManager.getDefaultSharedPreferences(context).edit { remove(PREFS_APP_CRASHED) }

    companion object {
        private const val PREFS_APP_CRASHED = "PREFS_APP_CRASHED"
    }
}
