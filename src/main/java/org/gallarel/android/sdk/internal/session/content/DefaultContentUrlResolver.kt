package org.gallarel.android.sdk.internal.session.content

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.internal.network.NetworkConstants
import javax.inject.Inject

private const val MATRIX_CONTENT_URI_SCHEME = "mxc://"

/** Resolves mxc:// URIs to the media repository of the session's homeserver. */
internal class DefaultContentUrlResolver @Inject constructor(homeServerConnectionConfig: HomeServerConnectionConfig) : ContentUrlResolver {

    /**
     * Trailing slashes are trimmed and exactly one is added back, so the URI joins the path
     * prefixes the same way with or without a trailing slash.
     */
    private val baseUrl = homeServerConnectionConfig.homeServerUri.toString().trimEnd('/') + "/"

    override val uploadUrl = baseUrl + NetworkConstants.URI_API_MEDIA_PREFIX_PATH_R0 + "upload"

    override fun resolveFullSize(contentUrl: String?): String? = resolve(contentUrl, "download/", "")

    /**
     * The method's value is put into the query unchanged, and width and height appear as given,
     * zero and negative values included.
     */
    override fun resolveThumbnail(contentUrl: String?, width: Int, height: Int, method: ContentUrlResolver.ThumbnailMethod): String? =
            resolve(contentUrl, "thumbnail/", "?width=$width&height=$height&method=${method.value}")

    /** mxc://server/id becomes <homeserver>/_matrix/media/r0/<prefix>server/id<params>; http(s) URLs are kept. */
    private fun resolve(contentUrl: String?, prefix: String, params: String): String? = when {
        // A null content URL gives null for both full size and thumbnail.
        contentUrl == null -> null
        contentUrl.startsWith(MATRIX_CONTENT_URI_SCHEME) -> {
            val serverAndMediaId = contentUrl.removePrefix(MATRIX_CONTENT_URI_SCHEME)
            // A fragment on the content URI is kept after the parameters
            val fragment = serverAndMediaId.substringAfter('#', "").let { if (it.isEmpty()) "" else "#$it" }
            baseUrl + NetworkConstants.URI_API_MEDIA_PREFIX_PATH_R0 + prefix + serverAndMediaId.substringBefore('#') + params + fragment
        }
        // Plain web URLs are returned as they are, and no thumbnail parameters are added to them.
        contentUrl.startsWith("http://") || contentUrl.startsWith("https://") -> contentUrl
        else -> null
    }
}
