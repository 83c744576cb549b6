/*
 * Fetches previews of links in messages from the homeserver, either as raw JSON or as
 * PreviewUrlData, with an optional cache whose lifetime is set by CacheStrategy. All network calls
 * are suspend functions.
 */
package org.gallarel.android.sdk.api.session.media

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.util.JsonDict

/**
 * URL previews through the homeserver's media repository.
 */
interface MediaService {
    /** The URLs of a message event's text. */
    fun extractUrls(event: Event): List<String>

    suspend fun getRawPreviewUrl(url: String, timestamp: Long?): JsonDict

    /** The preview of a URL, kept in the cache when cacheStrategy says so. */
    suspend fun getPreviewUrl(url: String, timestamp: Long?, cacheStrategy: CacheStrategy): PreviewUrlData

    suspend fun clearCache()
}

/** How long a preview is kept. */
sealed class CacheStrategy {
    object NoCache : CacheStrategy()
    /**
     * Keeps a preview for validityDurationInMillis, for example 3600000 for one hour.
     */
    data class TtlCache(val validityDurationInMillis: Long, val strict: Boolean) : CacheStrategy()
    object InfiniteCache : CacheStrategy()
}

/** The preview of a URL: its Open Graph data. */
data class PreviewUrlData(
        val url: String,
        val siteName: String?,
        val title: String?,
        val description: String?,
        val mxcUrl: String?
)
