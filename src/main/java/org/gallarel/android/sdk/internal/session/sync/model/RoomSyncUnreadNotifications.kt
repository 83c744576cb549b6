package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonClass

/**
 * The unread notification counts of a room's sync.
 */
@JsonClass(generateAdapter = true)
class RoomSyncUnreadNotifications
