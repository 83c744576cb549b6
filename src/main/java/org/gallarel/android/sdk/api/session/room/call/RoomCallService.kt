/*
 * Declares the call check for a room, and gives RoomSummary an extension that answers it from the
 * summary alone; a null joinedMembersCount never equals 2, so the extension gives false.
 */
package org.gallarel.android.sdk.api.session.room.call

import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * Whether a call can be placed in a room.
 */
interface RoomCallService {

    fun canStartCall(): Boolean
}

/** Calls are one to one: a call can start in a joined room of two members. */
fun RoomSummary.canStartCall(): Boolean = membership == Membership.JOIN && joinedMembersCount == 2
