/*
 * Builds the typing line from the list of typing senders and names at most two of them.
 */
package im.vector.app.features.home.room.typing

import de.dvelop.communitychat.R
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.room.timeline.SenderInfo

/**
 * Says who is typing in a room, for the room list and the room's toolbar.
 */
class TypingHelper(private val stringProvider: StringProvider) {

    fun getTypingMessage(typingUsers: List<SenderInfo>): String {
        // Picks a string by count: none gives an empty string, and one or two senders are named.
        // From three on only the first two names are passed, so with four typists the third and
        // fourth go unnamed.
        return when (typingUsers.size) {
            0 -> ""
            1 -> stringProvider.getString(R.string.home_room_one_user_is_typing, typingUsers[0].disambiguatedDisplayName)
            2 -> stringProvider.getString(R.string.home_room_two_users_are_typing,
                    typingUsers[0].disambiguatedDisplayName, typingUsers[1].disambiguatedDisplayName)
            else -> stringProvider.getString(R.string.home_room_many_users_are_typing,
                    typingUsers[0].disambiguatedDisplayName, typingUsers[1].disambiguatedDisplayName)
        }
    }
}
