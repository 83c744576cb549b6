/*
 * Downloads a file on the executor scope and hands the result to the callback on the main
 * dispatcher. Each URL maps to a folder, named by the MD5 hex of the URL, inside the MF folder of
 * the session cache. The file keeps its own name there, with slashes turned into underscores. A
 * file already present is returned without any request. Otherwise it is fetched on the io
 * dispatcher into a part file, decrypted when encryption info is given, then renamed to its final
 * name.
 */
package org.gallarel.android.sdk.internal.session

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.api.session.file.FileService
import org.gallarel.android.sdk.api.util.Cancelable
import org.gallarel.android.sdk.internal.crypto.attachments.MXEncryptedAttachments
import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.task.launchToCallback
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import javax.inject.Inject

/**
 * Downloads files into the session's downloads cache folder, one sub folder per URL; a file of an encrypted room is kept decrypted.
 */
internal class DefaultFileService @Inject constructor(
        private val context: Context,
        private val sessionCacheDirectory: File,
        private val contentUrlResolver: ContentUrlResolver,
        private val okHttpClient: OkHttpClient,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val taskExecutor: TaskExecutor
) : FileService {

    /**
     * All downloads live under this folder, so clearCache and getCacheSize cover exactly them.
     */
    private val downloadFolder = File(sessionCacheDirectory, "MF")
    /**
     * Guarded by synchronizing on the set itself, since the download coroutines and fileState
     * callers both touch it.
     */
    private val ongoing = mutableSetOf<String>()

    override fun downloadFile(fileName: String, mimeType: String?, url: String?, elementToDecrypt: EncryptedFileInfo?,
                              callback: MatrixCallback<File>): Cancelable {
        return taskExecutor.executorScope.launchToCallback(coroutineDispatchers.main, callback) {
            // A URL the resolver cannot resolve fails the callback with IllegalArgumentException
            // before any file is touched.
            val resolvedUrl = contentUrlResolver.resolveFullSize(url) ?: throw IllegalArgumentException("Cannot resolve $url")
            // The cache key is the original url, not the resolved one, so the same content reached
            // through another server maps to the same file.
            val file = fileFor(url!!, fileName)
            if (!file.exists()) {
                // The url stays in the set for the whole download. The finally removes it even
                // when the download throws or is cancelled.
                synchronized(ongoing) { ongoing.add(url) }
                try {
                    download(resolvedUrl, file, elementToDecrypt)
                } finally {
                    synchronized(ongoing) { ongoing.remove(url) }
                }
            }
            file
        }
    }

    private suspend fun download(url: String, file: File, elementToDecrypt: EncryptedFileInfo?) = withContext(coroutineDispatchers.io) {
        val response = try {
            okHttpClient.newCall(Request.Builder().url(url).build()).execute()
        } catch (e: IOException) {
            throw Failure.NetworkConnection(e)
        }
        response.use {
            // A non-2xx response fails with its body text and code, and nothing is written.
            if (!it.isSuccessful) throw Failure.OtherServerError(it.body?.string().orEmpty(), it.code)
            // Creates the MF folder and the URL folder on first use.
            file.parentFile?.mkdirs()
            // Each download writes its own part file: two of the same file at once (a thumbnail and the viewer) don't mix
            val partial = File.createTempFile("download", ".part", file.parentFile)
            partial.outputStream().use { out -> it.body!!.byteStream().copyTo(out) }
            // Decryption reads the whole part file into memory and overwrites it with the plain
            // bytes, so an encrypted file is stored only in decrypted form.
            elementToDecrypt?.let { info -> partial.writeBytes(MXEncryptedAttachments.decryptAttachment(partial.readBytes(), info)) }
            // The rename comes after writing and decrypting, so the final name appears only with
            // complete content. Until then the .part ending keeps cachedFile from seeing the file.
            partial.renameTo(file)
        }
    }

    private fun folderFor(url: String) = File(downloadFolder, md5(url))

    private fun fileFor(url: String, fileName: String) = File(folderFor(url), fileName.replace('/', '_'))

    /**
     * Any file in the URL folder that is not a part file counts, whatever its name, so a cache
     * check needs only the URL.
     */
    private fun cachedFile(mxcUrl: String?): File? = mxcUrl?.let { folderFor(it).listFiles()?.firstOrNull { f -> !f.name.endsWith(".part") } }

    override fun isFileInCache(mxcUrl: String?, mimeType: String?) = cachedFile(mxcUrl) != null

    /** A content URI of the cached file, through the app's file provider (declared in its manifest for the cache folder). */
    override fun getTemporarySharableURI(mxcUrl: String?, mimeType: String?): Uri? =
            cachedFile(mxcUrl)?.let { FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", it) }

    /**
     * Checks the cache before the ongoing set, so a finished download reads IN_CACHE. A null url
     * gives UNKNOWN at once.
     */
    override fun fileState(mxcUrl: String?, mimeType: String?): FileService.FileState = when {
        mxcUrl == null -> FileService.FileState.UNKNOWN
        isFileInCache(mxcUrl, mimeType) -> FileService.FileState.IN_CACHE
        synchronized(ongoing) { mxcUrl in ongoing } -> FileService.FileState.DOWNLOADING
        else -> FileService.FileState.UNKNOWN
    }

    override fun clearCache() {
        downloadFolder.deleteRecursively()
    }

    /**
     * Adds up the lengths of all files, part files included, and returns the total as an Int.
     */
    override fun getCacheSize(): Int = downloadFolder.walkTopDown().filter { it.isFile }.sumOf { it.length() }.toInt()

    /**
     * Each byte becomes two lowercase hex digits, so every folder name is 32 characters long.
     */
    private fun md5(text: String) = MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
