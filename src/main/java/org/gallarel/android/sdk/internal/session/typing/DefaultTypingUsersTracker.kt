package org.gallarel.android.sdk.internal.session.typing

import org.gallarel.android.sdk.api.session.room.timeline.SenderInfo
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * The members typing in each room, as the sync last said.
 */
internal class DefaultTypingUsersTracker @Inject constructor() {

    private val typingUsers = ConcurrentHashMap<String, List<SenderInfo>>()

    fun setTypingUsersFromRoom(roomId: String, senderInfoList: List<SenderInfo>) {
        typingUsers[roomId] = senderInfoList
    }

    fun getTypingUsers(roomId: String): List<SenderInfo> = typingUsers[roomId].orEmpty()
}
