/*
 * Reads from the Realm the caller passes, so it sees whatever that Realm holds at call time and
 * opens nothing itself. The session user id it compares members against is fixed at construction.
 */
package org.gallarel.android.sdk.internal.session.room

import io.realm.Realm
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.internal.database.helper.avatarUrl
import org.gallarel.android.sdk.internal.database.helper.membershipStr
import org.gallarel.android.sdk.internal.database.helper.root
import org.gallarel.android.sdk.internal.database.helper.userId
import org.gallarel.android.sdk.internal.database.mapper.asDomain
import org.gallarel.android.sdk.internal.database.query.currentStateEvent
import org.gallarel.android.sdk.internal.database.query.roomMembers
import javax.inject.Inject

/**
 * A room's avatar: its m.room.avatar, else in a room of two the other member's avatar.
 */
internal class RoomAvatarResolver @Inject constructor(private val userId: String) {

    fun resolve(realm: Realm, roomId: String): String? {
        // A missing event, a non-string url or an empty one all fall through to the member check.
        val url = realm.currentStateEvent(roomId, EventType.STATE_ROOM_AVATAR, "")?.root?.asDomain()?.content?.get("url") as? String
        if (!url.isNullOrEmpty()) return url
        val members = realm.roomMembers(roomId).filter { Membership.from(it.membershipStr).isActive() }
        // One active member or three give null. So does a pair where neither entry differs from
        // userId.
        return if (members.size == 2) members.firstOrNull { it.userId != userId }?.avatarUrl else null
    }
}
