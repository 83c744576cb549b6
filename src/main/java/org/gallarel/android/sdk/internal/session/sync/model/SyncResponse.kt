package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.internal.session.sync.model.accountdata.UserAccountDataSync

/**
 * The response to a sync request. Every part defaults to null.
 */
@JsonClass(generateAdapter = true)
internal data class SyncResponse(
        @Json(name = "account_data") val accountData: UserAccountDataSync? = null,
        @Json(name = "next_batch") val nextBatch: String? = null,
        @Json(name = "presence") val presence: PresenceSyncResponse? = null,
        @Json(name = "to_device") val toDevice: ToDeviceSyncResponse? = null,
        @Json(name = "rooms") val rooms: RoomsSyncResponse? = null,
        @Json(name = "device_lists") val deviceLists: DeviceListResponse? = null,
        @Json(name = "device_one_time_keys_count") val deviceOneTimeKeysCount: DeviceOneTimeKeysCountSyncResponse? = null,
        @Json(name = "groups") val groups: GroupsSyncResponse? = null
)
