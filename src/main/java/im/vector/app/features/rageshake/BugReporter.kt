/*
 * Builds a bug report as a multipart form and posts it to the URL from the preferences on a
 * background thread, reporting back on the main thread. takeScreenshot stores a bitmap and
 * saveCrashReport writes a crash log file; both are kept until a report that asked for them
 * succeeds. sendBugReport builds the form on the caller's thread, so the device log files and the
 * PNG are read before the thread starts. On success it deletes the crash log file and drops the
 * screenshot.
 */
package im.vector.app.features.rageshake

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Handler
import android.os.Looper
import de.dvelop.communitychat.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.settings.locale.SystemLocaleProvider
import im.vector.app.features.version.VersionProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale
import kotlin.concurrent.thread

/**
 * Sends bug reports: the user's description with the app's details and version, and as chosen the log
 * files, the last crash's log, the key share history and a screenshot, as a multipart form to the bug
 * report server the settings name.
 */
class BugReporter(
        private val activeSessionHolder: ActiveSessionHolder,
        private val versionProvider: VersionProvider,
        private val vectorPreferences: VectorPreferences,
        private val vectorFileLogger: VectorFileLogger,
        private val systemLocaleProvider: SystemLocaleProvider
) {

    /** Told how sending a report goes; called on the main thread. */
    interface IMXBugReportListener {
        /**
         * The reason is text for the user: the missing-server message, "HTTP" followed by the
         * status code, or an exception's message.
         */
        fun onUploadFailed(reason: String?)
        /**
         * Given 0 when the upload starts and 100 once it succeeds, with no values in between.
         */
        fun onProgress(progress: Int)
        fun onUploadSucceed()
    }

    /** The screen the report was started from, taken before the report screen opened. */
    var screenshot: Bitmap? = null
        private set

    /**
     * Draws the window's root view into a new bitmap of the view's size. A view not yet laid out
     * (zero width or height) leaves no screenshot and also replaces any earlier one with null.
     */
    fun takeScreenshot(activity: Activity) {
        val view = activity.window.decorView.rootView
        screenshot = if (view.width > 0 && view.height > 0) {
            // ARGB_8888 takes 4 bytes per pixel, so a 1080 by 2340 window holds about 10 MB until
            // it is dropped.
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        } else {
            null
        }
    }

    fun deleteScreenshot() {
        screenshot = null
    }

    /** Keeps [report] as the crash log the next bug report can send. */
    fun saveCrashReport(context: Context, report: String) = crashLogFile(context).writeText(report)

    /**
     * Lives in the app's private files folder, so the crash log outlives restarts until a
     * successful report deletes it.
     */
    private fun crashLogFile(context: Context) = File(context.filesDir, "crash.log")

    fun sendBugReport(context: Context,
                      withDevicesLogs: Boolean,
                      withCrashLogs: Boolean,
                      withKeyRequestHistory: Boolean,
                      withScreenshot: Boolean,
                      theBugDescription: String,
                      listener: IMXBugReportListener?) {
        // Results from the background thread are posted through this handler so that the listener
        // can touch views.
        val main = Handler(Looper.getMainLooper())
        val url = vectorPreferences.bugReportUrl()
        // With no server set, the report fails at once without touching the network, and this
        // callback runs directly on the caller's thread rather than being posted.
        if (url.isNullOrBlank()) {
            listener?.onUploadFailed(context.getString(R.string.send_bug_report_no_server))
            return
        }
        // Null when no session is active; the user and device id then read "undefined" and no key
        // history is sent.
        val session = activeSessionHolder.getSafeActiveSession()
        // The user agent is the app's name, a slash, the version and " Android"; "os" is empty
        // when the release string is null.
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("text", theBugDescription)
                .addFormDataPart("app", context.packageName)
                .addFormDataPart("user_agent", "${context.getString(R.string.app_name)}/${versionProvider.getVersion()} Android")
                .addFormDataPart("user_id", session?.myUserId ?: "undefined")
                .addFormDataPart("device_id", session?.sessionParams?.deviceId ?: "undefined")
                .addFormDataPart("locale", Locale.getDefault().toString())
                .addFormDataPart("device", Build.MANUFACTURER + " " + Build.MODEL)
                .addFormDataPart("os", Build.VERSION.RELEASE ?: "")
        // Every log file goes under the same field name "log", in the oldest-first order of
        // getLogFiles, and each file's bytes are read now on the caller's thread.
        if (withDevicesLogs) {
            vectorFileLogger.getLogFiles().forEach { file ->
                // The log goes on growing while the report is sent: what it holds now is sent
                form.addFormDataPart("log", file.name, file.readBytes().toRequestBody("text/plain".toMediaType()))
            }
        }
        // Null unless the crash log was asked for and exists, so a missing file is skipped and
        // nothing is deleted after success.
        val crashLog = crashLogFile(context).takeIf { withCrashLogs && it.exists() }
        // Unlike the device logs, the crash log is streamed from its file when OkHttp writes the
        // request, on the background thread.
        crashLog?.let { form.addFormDataPart("log", it.name, it.asRequestBody("text/plain".toMediaType())) }
        // Without a session this option is ignored without any message.
        if (withKeyRequestHistory && session != null) {
            // Writes one line per gossiping event: its server time, type, sender and content, with
            // the "session_key" and "secret" entries removed from the content map. A null content
            // prints as null.
            val trail = session.cryptoService().getGossipingEventsTrail()
                    .joinToString("\n") { "${it.originServerTs} ${it.getClearType()} ${it.senderId}: ${it.getClearContent()?.minus(listOf("session_key", "secret"))}" }
            form.addFormDataPart("file", "keyRequests.log", trail.toRequestBody("text/plain".toMediaType()))
        }
        // Sent only while a screenshot is still held. PNG is lossless and ignores the quality
        // value of 100.
        screenshot?.takeIf { withScreenshot }?.let { bitmap ->
            val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            form.addFormDataPart("file", "screenshot.png", png.toRequestBody("image/png".toMediaType()))
        }
        // Starts a new thread for each report, because execute blocks until the server answers or
        // the call fails.
        thread(name = "bug-report") {
            val failure = try {
                main.post { listener?.onProgress(0) }
                // Uses a new client for each report. Any non-2xx status counts as failure; for
                // example, 413 gives "HTTP 413". use closes the response.
                OkHttpClient().newCall(Request.Builder().url(url).post(form.build()).build()).execute().use { response ->
                    if (response.isSuccessful) null else "HTTP ${response.code}"
                }
            } catch (e: Exception) {
                // An exception with no message gives its class name instead, such as
                // UnknownHostException.
                e.localizedMessage ?: e.javaClass.simpleName
            }
            main.post {
                if (failure == null) {
                    // The crash log and screenshot are dropped only after success, so a failed
                    // send can be retried with them.
                    crashLog?.delete()
                    deleteScreenshot()
                    listener?.onProgress(100)
                    listener?.onUploadSucceed()
                } else {
                    listener?.onUploadFailed(failure)
                }
            }
        }
    }
}
