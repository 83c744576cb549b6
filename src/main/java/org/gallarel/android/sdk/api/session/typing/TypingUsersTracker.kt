/*
 * Typing members come as SenderInfo, with names ready for display per room.
 */
package org.gallarel.android.sdk.api.session.typing

import org.gallarel.android.sdk.api.session.room.timeline.SenderInfo

/**
 * Holds the members typing in each room, as the sync tells.
 */
interface TypingUsersTracker {
    fun getTypingUsers(roomId: String): List<SenderInfo>
}
