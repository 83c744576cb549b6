package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The unread notification counts of a room's sync.
 */
@JsonClass(generateAdapter = true)
internal data class RoomSyncUnreadNotifications(
        @Json(name = "notification_count") val notificationCount: Int? = null,
        @Json(name = "highlight_count") val highlightCount: Int? = null
)
