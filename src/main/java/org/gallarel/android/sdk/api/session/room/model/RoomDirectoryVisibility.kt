package org.gallarel.android.sdk.api.session.room.model

/**
 * Whether a room is listed in the room directory.
 */
enum class RoomDirectoryVisibility
