package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonClass

/**
 * The timeline part of a room's sync.
 */
@JsonClass(generateAdapter = true)
class RoomSyncTimeline
