/*
 * Keeps the latest typing users per room id in a concurrent map, so the sync side can replace a
 * room's list while other threads read it.
 */
package org.gallarel.android.sdk.internal.session.typing

import org.gallarel.android.sdk.api.session.typing.TypingUsersTracker
import org.gallarel.android.sdk.api.session.room.timeline.SenderInfo
import javax.inject.Inject

/** Holds the typing users of each room, set by the sync's typing handler. */
internal class DefaultTypingUsersTracker @Inject constructor() : TypingUsersTracker {

    private val typingUsers = java.util.concurrent.ConcurrentHashMap<String, List<SenderInfo>>()

    fun setTypingUsersFromRoom(roomId: String, senderInfoList: List<SenderInfo>) {
        typingUsers[roomId] = senderInfoList
    }

    /**
     * A room that was never set reads as an empty list.
     */
    override fun getTypingUsers(roomId: String): List<SenderInfo> = typingUsers[roomId].orEmpty()
}
