/*
 * A Timber tree that writes each log line to rotating files through java.util.logging's
 * FileHandler, and lists those files for a bug report. The handler, together with its directory,
 * is created on the first log call.
 */
package im.vector.app.features.rageshake

import android.content.Context
import im.vector.app.features.settings.VectorPreferences
import timber.log.Timber
import java.io.File
import java.util.Date
import java.util.logging.FileHandler
import java.util.logging.Formatter
import java.util.logging.Level
import java.util.logging.LogRecord

/**
 * The app's log: what the app and the SDK log through Timber, once planted, with its time, priority and tag, kept in
 * rotating files in the cache folder's "logs" directory, which a bug report attaches.
 */
class VectorFileLogger(
        private val context: Context,
        private val vectorPreferences: VectorPreferences
) : Timber.Tree() {

    private val logDirectory get() = File(context.cacheDir, "logs")

    /**
     * The pattern app.%g.log keeps 5 files of up to 1 MB each and appends to them. When app.0.log
     * fills, the files shift up and the oldest is dropped, so at most about 5 MB is kept.
     */
    private val fileHandler by lazy {
        logDirectory.mkdirs()
        FileHandler(File(logDirectory, "app.%g.log").path, MAX_FILE_SIZE, FILE_COUNT, true).apply {
            formatter = object : Formatter() {
                // Writes only the record's time and message; the level is not included.
                override fun format(record: LogRecord) = "${Date(record.millis)} ${record.message}\n"
            }
        }
    }

    /**
     * The priority letter is taken from the string at index priority - 2. Log.VERBOSE (2) gives V,
     * Log.ERROR (6) gives E, Log.ASSERT (7) gives A, and any other priority gives ?.
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Timber has added the stack trace of [t] to the message
        fileHandler.publish(LogRecord(Level.ALL, "${"VDIWEA".getOrElse(priority - 2) { '?' }}/${tag ?: "-"}: $message"))
    }

    /** The log files there are, oldest first. */
    fun getLogFiles(): List<File> = logDirectory.listFiles()?.filter { it.isFile && it.name.endsWith(".log") }?.sortedBy { it.lastModified() }.orEmpty()

    companion object {
        // Given in bytes: 1 MB per file.
        private const val MAX_FILE_SIZE = 1024 * 1024
        private const val FILE_COUNT = 5
    }
}
