package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonClass

/**
 * The device list changes of a sync response.
 */
@JsonClass(generateAdapter = true)
class DeviceListResponse
