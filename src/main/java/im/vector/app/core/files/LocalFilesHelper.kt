/*
 * Decides from its URI scheme whether a string names a file on the device, and opens one.
 * openInputStream calls isLocalFile first and returns null for anything else, such as http URLs. A
 * file URI is read through java.io.File from its path, and a content URI through the Context's
 * ContentResolver.
 */
package im.vector.app.core.files

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File
import java.io.InputStream

/**
 * Tells a local file (a content or file URI) from a server's, and opens it.
 */
class LocalFilesHelper(
        private val context: Context
) {

    fun isLocalFile(fileUri: String?): Boolean {
        // A null string, or one that parses with no scheme, is not local; only the content and
        // file schemes are local.
        val scheme = fileUri?.let { Uri.parse(it).scheme } ?: return false
        return scheme == ContentResolver.SCHEME_CONTENT || scheme == ContentResolver.SCHEME_FILE
    }

    fun openInputStream(fileUri: String?): InputStream? {
        if (!isLocalFile(fileUri)) return null
        val uri = Uri.parse(fileUri)
        // Either branch may throw FileNotFoundException when its target cannot be opened; a file
        // URI with no path returns null.
        return if (uri.scheme == ContentResolver.SCHEME_FILE) {
            uri.path?.let { File(it).inputStream() }
        } else {
            context.contentResolver.openInputStream(uri)
        }
    }
}
