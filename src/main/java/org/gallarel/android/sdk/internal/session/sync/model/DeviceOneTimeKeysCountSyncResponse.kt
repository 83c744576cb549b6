package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The one-time key counts of a sync response.
 */
@JsonClass(generateAdapter = true)
data class DeviceOneTimeKeysCountSyncResponse(
        @Json(name = "signed_curve25519") val signedCurve25519: Int? = null
)
