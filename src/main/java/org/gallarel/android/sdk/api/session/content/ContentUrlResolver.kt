/*
 * Maps content URIs to HTTP URLs, either at full size or as a thumbnail of a given width, height
 * and method.
 */
package org.gallarel.android.sdk.api.session.content

/**
 * Turns mxc:// content URIs into HTTP URLs of the session's homeserver.
 */
interface ContentUrlResolver {
    /**
     * value holds the method's string form, "crop" or "scale".
     */
    enum class ThumbnailMethod(val value: String) { CROP("crop"), SCALE("scale") }

    /** The upload URL of the homeserver. */
    val uploadUrl: String

    /**
     * Both the input and the output are nullable, so callers must handle a null URL.
     */
    fun resolveFullSize(contentUrl: String?): String?

    fun resolveThumbnail(contentUrl: String?, width: Int, height: Int, method: ThumbnailMethod): String?
}
