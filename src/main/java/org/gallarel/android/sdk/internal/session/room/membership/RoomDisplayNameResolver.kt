/*
 * Reads the room's current state through the caller's Realm, so it must run on that realm's
 * thread. It returns the first usable candidate: blank names and aliases are skipped, and the
 * member list is built only when both are missing or blank.
 */
package org.gallarel.android.sdk.internal.session.room.membership

import de.dvelop.communitychat.R
import io.realm.Realm
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.internal.database.helper.displayName
import org.gallarel.android.sdk.internal.database.helper.membershipStr
import org.gallarel.android.sdk.internal.database.helper.root
import org.gallarel.android.sdk.internal.database.helper.userId
import org.gallarel.android.sdk.internal.database.mapper.asDomain
import org.gallarel.android.sdk.internal.database.query.currentStateEvent
import org.gallarel.android.sdk.internal.database.query.roomMembers
import org.gallarel.android.sdk.internal.util.StringProvider
import javax.inject.Inject

/**
 * The name a room is shown under: its name, else its canonical alias, else the names of its other members (in the
 * words of the string resources).
 */
internal class RoomDisplayNameResolver @Inject constructor(
        private val stringProvider: StringProvider,
        private val userId: String
) {

    fun resolve(realm: Realm, roomId: String): String {
        // The room name and canonical alias come from state events with the empty state key; a
        // missing event, root or content gives null.
        fun stateContent(type: String) = realm.currentStateEvent(roomId, type, "")?.root?.asDomain()?.content
        (stateContent(EventType.STATE_ROOM_NAME)?.get("name") as? String)?.takeIf { it.isNotBlank() }?.let { return it }
        (stateContent(EventType.STATE_ROOM_CANONICAL_ALIAS)?.get("alias") as? String)?.takeIf { it.isNotBlank() }?.let { return it }
        // Leaves out the current user and any member whose membership is not active. A blank
        // display name falls back to the user id, and sorting the names makes the result the same
        // on every call for the same members.
        val others = realm.roomMembers(roomId)
                .filter { it.userId != userId && Membership.from(it.membershipStr).isActive() }
                .map { it.displayName?.takeIf { name -> name.isNotBlank() } ?: it.userId.orEmpty() }
                .sorted()
        // For example, others "Ann", "Bob" and "Cy" give the more_than_two_members string with
        // "Ann" and 2.
        return when (others.size) {
            0 -> stringProvider.getString(R.string.room_displayname_empty_room)
            1 -> others[0]
            2 -> stringProvider.getString(R.string.room_displayname_two_members, others[0], others[1])
            else -> stringProvider.getString(R.string.room_displayname_more_than_two_members, others[0], others.size - 1)
        }
    }
}
