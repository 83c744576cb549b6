/*
 * Gets the files of messages from the homeserver into a local cache and answers, per URL and MIME
 * type, whether a file is there. downloadFile reports through its callback and returns a
 * Cancelable that can stop it.
 */
package org.gallarel.android.sdk.api.session.file

import android.net.Uri
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.util.Cancelable
import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo
import java.io.File

/**
 * Downloads the files of messages into the session's cache and tells where they are.
 */
interface FileService {
    /**
     * The answer of fileState: the file is cached, is downloading, or is UNKNOWN.
     */
    enum class FileState { IN_CACHE, DOWNLOADING, UNKNOWN }

    /**
     * Downloads the file at an mxc:// or http(s) URL, or hands the cached copy; a file of an encrypted room is decrypted
     * with its [elementToDecrypt].
     */
    fun downloadFile(fileName: String, mimeType: String?, url: String?, elementToDecrypt: EncryptedFileInfo?, callback: MatrixCallback<File>): Cancelable

    fun isFileInCache(mxcUrl: String?, mimeType: String?): Boolean

    fun getTemporarySharableURI(mxcUrl: String?, mimeType: String?): Uri?

    fun fileState(mxcUrl: String?, mimeType: String?): FileState

    fun clearCache()

    fun getCacheSize(): Int
}
