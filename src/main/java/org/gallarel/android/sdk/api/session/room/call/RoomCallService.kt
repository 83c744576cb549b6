package org.gallarel.android.sdk.api.session.room.call

/**
 * Whether a call can be placed in a room.
 */
interface RoomCallService {

    fun canStartCall(): Boolean
}
