package org.gallarel.android.sdk.internal.session.download

import okhttp3.Interceptor
import okhttp3.Response
import org.gallarel.android.sdk.api.session.file.ContentDownloadStateTracker
import javax.inject.Inject

/** Reports the downloads of the HTTP client to the download state tracker, by URL. */
internal class DownloadProgressInterceptor @Inject constructor(
        private val downloadStateTracker: DefaultContentDownloadStateTracker
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url.toString()
        val response = try {
            chain.proceed(chain.request())
        } catch (e: Exception) {
            downloadStateTracker.update(url, ContentDownloadStateTracker.State.Failure(-1))
            throw e
        }
        val total = response.body?.contentLength() ?: -1L
        downloadStateTracker.update(url,
                if (response.isSuccessful) ContentDownloadStateTracker.State.Downloading(0, total, total <= 0)
                else ContentDownloadStateTracker.State.Failure(response.code))
        return response
    }
}
