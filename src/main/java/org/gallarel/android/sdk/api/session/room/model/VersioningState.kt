/*
 * NONE means no upgrade; the other two tell whether the new room is joined.
 */
package org.gallarel.android.sdk.api.session.room.model

/**
 * Whether a room was upgraded to a new version, and whether the user is in the new room.
 */
enum class VersioningState {
    NONE,
    UPGRADED_ROOM_NOT_JOINED,
    UPGRADED_ROOM_JOINED
}
