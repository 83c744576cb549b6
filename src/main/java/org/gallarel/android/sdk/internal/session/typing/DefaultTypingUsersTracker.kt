package org.gallarel.android.sdk.internal.session.typing

import org.gallarel.android.sdk.api.session.typing.TypingUsersTracker
import org.gallarel.android.sdk.api.session.user.model.User
import javax.inject.Inject

/** Holds the typing users of each room, set by the sync's typing handler. */
internal class DefaultTypingUsersTracker @Inject constructor() : TypingUsersTracker {

    private val typingUsers = java.util.concurrent.ConcurrentHashMap<String, List<User>>()

    fun setTypingUsersFromRoom(roomId: String, users: List<User>) {
        typingUsers[roomId] = users
    }

    override fun getTypingUsers(roomId: String): List<User> = typingUsers[roomId].orEmpty()
}
