/*
 * Implements MediaService by wrapping each call's arguments into the matching task's Params and
 * running the task in the caller's coroutine. URL extraction is synchronous, while preview fetches
 * and cache clearing suspend until their task finishes. The service keeps no state of its own, and
 * the preview cache lives in the cached task's Realm storage.
 */
package org.gallarel.android.sdk.internal.session.media

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.media.CacheStrategy
import org.gallarel.android.sdk.api.session.media.MediaService
import org.gallarel.android.sdk.api.session.media.PreviewUrlData
import org.gallarel.android.sdk.api.util.JsonDict
import javax.inject.Inject

/** URL previews through the preview tasks. */
internal class DefaultMediaService @Inject constructor(
        private val clearPreviewUrlCacheTask: ClearPreviewUrlCacheTask,
        private val getPreviewUrlTask: GetPreviewUrlTask,
        private val getRawPreviewUrlTask: GetRawPreviewUrlTask,
        private val urlsExtractor: UrlsExtractor
) : MediaService {

    override fun extractUrls(event: Event): List<String> = urlsExtractor.extract(event)

    /**
     * The raw answer never touches the preview cache.
     */
    override suspend fun getRawPreviewUrl(url: String, timestamp: Long?): JsonDict =
            getRawPreviewUrlTask.execute(GetRawPreviewUrlTask.Params(url, timestamp))

    override suspend fun getPreviewUrl(url: String, timestamp: Long?, cacheStrategy: CacheStrategy): PreviewUrlData =
            getPreviewUrlTask.execute(GetPreviewUrlTask.Params(url, timestamp, cacheStrategy))

    /**
     * This only clears stored previews, so later getPreviewUrl calls go back to the server.
     */
    override suspend fun clearCache() = clearPreviewUrlCacheTask.execute(Unit)
}
