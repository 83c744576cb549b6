package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonClass

/**
 * The summary part of a room's sync.
 */
@JsonClass(generateAdapter = true)
class RoomSyncSummary
