package org.gallarel.android.sdk.internal.session.room

import org.gallarel.android.sdk.api.session.room.Room

/**
 * Gets the rooms the session knows.
 */
internal interface RoomGetter {

    fun getRoom(roomId: String): Room?

    fun getDirectRoomWith(otherUserId: String): String?
}
