/*
 * Wraps each successful response body in a counting source, so each read reports Downloading with
 * the bytes so far and the end of the stream reports Success. A failure before a usable body
 * exists is reported once, keyed by the request URL.
 */
package org.gallarel.android.sdk.internal.session.download

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import okio.ForwardingSource
import okio.buffer
import org.gallarel.android.sdk.api.session.file.ContentDownloadStateTracker
import javax.inject.Inject

/** Reports the downloads of the HTTP client to the download state tracker, by URL: their progress as they are read, then their end. */
internal class DownloadProgressInterceptor @Inject constructor(
        private val downloadStateTracker: DefaultContentDownloadStateTracker
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url.toString()
        val response = try {
            chain.proceed(chain.request())
        } catch (e: Exception) {
            // -1 stands where no HTTP status exists, such as a connection error, and the exception
            // still propagates.
            downloadStateTracker.update(url, ContentDownloadStateTracker.State.Failure(-1))
            throw e
        }
        val body = response.body
        // Failed or bodyless responses are reported with their status code and returned untouched.
        if (!response.isSuccessful || body == null) {
            downloadStateTracker.update(url, ContentDownloadStateTracker.State.Failure(response.code))
            return response
        }
        val total = body.contentLength()
        // contentLength is -1 when the length is unknown, so e.g. a chunked body starts as
        // Downloading(0, -1, true).
        downloadStateTracker.update(url, ContentDownloadStateTracker.State.Downloading(0, total, total <= 0))
        val source = object : ForwardingSource(body.source()) {
            private var read = 0L

            override fun read(sink: Buffer, byteCount: Long): Long = super.read(sink, byteCount).also {
                // The end-of-stream result of -1 is not added to the byte count.
                if (it >= 0) read += it
                // Every read that returns -1 reports Success, so reading past the end reports it
                // more than once.
                downloadStateTracker.update(url, if (it < 0) {
                    ContentDownloadStateTracker.State.Success
                } else {
                    ContentDownloadStateTracker.State.Downloading(read, total, total <= 0)
                })
            }
        }
        // The original body is consumed only through the wrapper. Its type and length are carried
        // over to the new body.
        return response.newBuilder().body(source.buffer().asResponseBody(body.contentType(), total)).build()
    }
}
