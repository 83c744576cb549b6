package org.gallarel.android.sdk.api.util

/**
 * A JSON object as Moshi reads it into a map.
 */
typealias JsonDict = Map<String, @JvmSuppressWildcards Any>
