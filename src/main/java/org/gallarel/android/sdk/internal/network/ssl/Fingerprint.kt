package org.gallarel.android.sdk.internal.network.ssl

import com.squareup.moshi.JsonClass

/**
 * A certificate fingerprint a home server connection may pin.
 */
@JsonClass(generateAdapter = true)
class Fingerprint
