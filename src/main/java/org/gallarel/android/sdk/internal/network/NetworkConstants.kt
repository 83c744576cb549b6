/*
 * The paths are relative, with no leading slash, so Retrofit appends them to a base URL ending in
 * a slash. For example, the r0 prefix resolves to _matrix/client/r0/ under that base.
 */
package org.gallarel.android.sdk.internal.network

/**
 * The path prefixes of the homeserver APIs, relative to the homeserver URL.
 */
internal object NetworkConstants {

    private const val URI_API_PREFIX_PATH = "_matrix/client"
    const val URI_API_PREFIX_PATH_ = "$URI_API_PREFIX_PATH/"
    const val URI_API_PREFIX_PATH_R0 = "$URI_API_PREFIX_PATH/r0/"
    const val URI_API_PREFIX_PATH_UNSTABLE = "$URI_API_PREFIX_PATH/unstable/"

    // Media
    private const val URI_API_MEDIA_PREFIX_PATH = "_matrix/media"
    const val URI_API_MEDIA_PREFIX_PATH_R0 = "$URI_API_MEDIA_PREFIX_PATH/r0/"
}
