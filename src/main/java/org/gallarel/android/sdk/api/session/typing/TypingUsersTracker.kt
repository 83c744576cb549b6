package org.gallarel.android.sdk.api.session.typing

import org.gallarel.android.sdk.api.session.user.model.User

/**
 * Holds the users typing in each room, as the sync tells.
 */
interface TypingUsersTracker {
    fun getTypingUsers(roomId: String): List<User>
}
