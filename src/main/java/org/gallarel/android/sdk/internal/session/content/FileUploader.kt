/*
 * Posts content bodies to the media upload endpoint and returns the content URI the server answers
 * with. The three public entry points differ only in how they build the body: a file streamed from
 * disk, bytes in memory, or a content URI read fully into memory. All three meet in upload, which
 * runs on the IO dispatcher. Failures become Failure types: a connection error becomes
 * NetworkConnection, a parseable server error becomes ServerError, and anything else becomes
 * OtherServerError.
 */
package org.gallarel.android.sdk.internal.session.content

import android.content.Context
import android.net.Uri
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.failure.MatrixError
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.internal.network.GlobalError
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import java.io.File
import java.io.IOException
import javax.inject.Inject

/** The answer of an upload: the mxc:// URI of the new content. */
internal data class ContentUploadResponse(val contentUri: String)

/**
 * Uploads files to the homeserver's media repository.
 */
internal class FileUploader @Inject constructor(
        private val okHttpClient: OkHttpClient,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val context: Context,
        contentUrlResolver: ContentUrlResolver,
        moshi: Moshi
) {

    private val uploadUrl = contentUrlResolver.uploadUrl
    /**
     * The success body is parsed as a plain map, so only its content_uri entry is read.
     */
    private val responseAdapter = moshi.adapter(Map::class.java)
    private val errorAdapter = moshi.adapter(MatrixError::class.java)

    suspend fun uploadFile(file: File, filename: String?, mimeType: String?): ContentUploadResponse =
            upload(file.asRequestBody(mimeType?.toMediaTypeOrNull()), filename)

    suspend fun uploadByteArray(byteArray: ByteArray, filename: String?, mimeType: String?): ContentUploadResponse =
            upload(byteArray.toRequestBody(mimeType?.toMediaTypeOrNull()), filename)

    suspend fun uploadFromUri(uri: Uri, filename: String?, mimeType: String?): ContentUploadResponse {
        val bytes = withContext(Dispatchers.IO) {
            // The whole stream is read into memory. A null stream becomes an IOException thrown
            // outside upload's try, so it reaches the caller as a plain IOException, not as
            // NetworkConnection.
            context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: throw IOException("Cannot read $uri")
        }
        return uploadByteArray(bytes, filename, mimeType)
    }

    private suspend fun upload(body: RequestBody, filename: String?): ContentUploadResponse = withContext(Dispatchers.IO) {
        // The URL builder encodes the filename as a query parameter, and a null filename leaves
        // the parameter out.
        val url = uploadUrl.toHttpUrl().newBuilder().apply { if (filename != null) addQueryParameter("filename", filename) }.build()
        val response = try {
            // execute blocks the thread, which is why upload runs on Dispatchers.IO.
            okHttpClient.newCall(Request.Builder().url(url).post(body).build()).execute()
        } catch (e: IOException) {
            // Only I/O errors of the call itself become NetworkConnection, and that is the one
            // type the upload worker retries.
            throw Failure.NetworkConnection(e)
        }
        // use closes the response on every path, including the throws below.
        response.use {
            val text = it.body?.string().orEmpty()
            if (!it.isSuccessful) {
                // An error body that cannot be parsed, or that parses to null, falls back to
                // OtherServerError with the raw text and the status code.
                val error = runCatching { errorAdapter.fromJson(text) }.getOrNull() ?: throw Failure.OtherServerError(text, it.code)
                // An unknown-token error is also sent to the global error receiver, with its
                // soft-logout flag, before it is thrown.
                if (error.code == MatrixError.M_UNKNOWN_TOKEN) globalErrorReceiver.handleGlobalError(GlobalError.InvalidToken(error.isSoftLogout))
                throw Failure.ServerError(error, it.code)
            }
            // A success without a string content_uri is still treated as a server error, carrying
            // the body and the status code.
            val contentUri = responseAdapter.fromJson(text)?.get("content_uri") as? String ?: throw Failure.OtherServerError(text, it.code)
            ContentUploadResponse(contentUri)
        }
    }
}
