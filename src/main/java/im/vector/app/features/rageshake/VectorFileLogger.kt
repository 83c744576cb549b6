package im.vector.app.features.rageshake

import android.content.Context
import im.vector.app.features.settings.VectorPreferences
import java.io.File

/**
 * The app's log files, kept in the cache folder's "logs" directory.
 */
class VectorFileLogger(
        private val context: Context,
        private val vectorPreferences: VectorPreferences
) {

    private val logDirectory get() = File(context.cacheDir, "logs")

    /** The log files there are, oldest first. */
    fun getLogFiles(): List<File> = logDirectory.listFiles()?.filter { it.isFile }?.sortedBy { it.lastModified() }.orEmpty()
}
