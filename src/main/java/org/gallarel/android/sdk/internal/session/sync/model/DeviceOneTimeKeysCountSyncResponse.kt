package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonClass

/**
 * The one-time key counts of a sync response.
 */
@JsonClass(generateAdapter = true)
class DeviceOneTimeKeysCountSyncResponse
