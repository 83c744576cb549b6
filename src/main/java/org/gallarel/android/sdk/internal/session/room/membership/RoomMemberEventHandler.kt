/*
 * Turns one member state event into the RoomMemberSummaryEntity row for the event's state key and
 * creates the row the first time that key is seen. It runs inside the caller's realm write
 * transaction, as DefaultLoadRoomMembersTask calls it, and writes every field on each call.
 */
package org.gallarel.android.sdk.internal.session.room.membership

import io.realm.Realm
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.database.helper.avatarUrl
import org.gallarel.android.sdk.internal.database.helper.displayName
import org.gallarel.android.sdk.internal.database.helper.isDirect
import org.gallarel.android.sdk.internal.database.helper.membershipStr
import org.gallarel.android.sdk.internal.database.helper.reason
import org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity
import org.gallarel.android.sdk.internal.database.query.roomMember
import javax.inject.Inject

/**
 * Keeps a room's member summaries from its m.room.member state events.
 */
internal class RoomMemberEventHandler @Inject constructor() {

    fun handle(realm: Realm, roomId: String, event: Event) {
        // Events with no state key or no content are skipped, since the state key is the member's
        // user id.
        val userId = event.stateKey ?: return
        val content = event.content ?: return
        val member = realm.roomMember(roomId, userId)
                ?: realm.copyToRealm(RoomMemberSummaryEntity().apply {
                    // The primary key is roomId|userId, for example "!r|@a", so each user has one
                    // row per room.
                    `realmSet$primaryKey`("$roomId|$userId")
                    `realmSet$roomId`(roomId)
                    `realmSet$userId`(userId)
                })
        // Every field is overwritten, so a value missing from the new content clears the stored
        // one. An is_direct that is missing or not a Boolean becomes false.
        member.membershipStr = content["membership"] as? String
        member.displayName = content["displayname"] as? String
        member.avatarUrl = content["avatar_url"] as? String
        member.reason = content["reason"] as? String
        member.isDirect = content["is_direct"] as? Boolean ?: false
    }
}
