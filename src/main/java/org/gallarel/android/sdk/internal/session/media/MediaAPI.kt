package org.gallarel.android.sdk.internal.session.media

import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.network.NetworkConstants
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The media repository's config and URL preview endpoints.
 */
internal interface MediaAPI {

    /** Answer: {"m.upload.size": …}. */
    @GET(NetworkConstants.URI_API_MEDIA_PREFIX_PATH_R0 + "config")
    suspend fun getMediaConfig(): JsonDict

    /** Answer: the Open Graph data of the page (og:title, og:description, og:image, …). */
    @GET(NetworkConstants.URI_API_MEDIA_PREFIX_PATH_R0 + "preview_url")
    suspend fun getPreviewUrlData(@Query("url") url: String, @Query("ts") ts: Long?): JsonDict
}
