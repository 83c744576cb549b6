/*
 * Turns m.typing content into SenderInfo entries for the typing tracker and hands over the room's
 * complete list. Each typing user is named with the display name and avatar of the room's stored
 * member, or null when no member is stored.
 */
package org.gallarel.android.sdk.internal.session.sync

import io.realm.Realm
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.room.timeline.SenderInfo
import org.gallarel.android.sdk.internal.database.helper.avatarUrl
import org.gallarel.android.sdk.internal.database.helper.displayName
import org.gallarel.android.sdk.internal.database.query.roomMember
import org.gallarel.android.sdk.internal.session.typing.DefaultTypingUsersTracker
import javax.inject.Inject

/**
 * Handles a room's m.typing events: the other members typing, as the room knows them, go to the typing tracker.
 */
internal class RoomTypingUsersHandler @Inject constructor(
        private val userId: String,
        private val defaultTypingUsersTracker: DefaultTypingUsersTracker
) {

    fun handle(realm: Realm, roomId: String, content: Content?) {
        // Non-string entries and the session's own user are dropped. Missing user_ids gives an
        // empty list, which still reaches the tracker.
        val typingIds = (content?.get("user_ids") as? List<*>).orEmpty().filterIsInstance<String>().filter { it != userId }
        val senders = typingIds.map { id ->
            val member = realm.roomMember(roomId, id)
            SenderInfo(id, member?.displayName, true, member?.avatarUrl)
        }
        defaultTypingUsersTracker.setTypingUsersFromRoom(roomId, senders)
    }
}
