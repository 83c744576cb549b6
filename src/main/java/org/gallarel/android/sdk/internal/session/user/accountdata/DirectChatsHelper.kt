/*
 * Builds a map from each other user's id to the ids of the direct rooms shared with them. It reads
 * the locally stored room summaries flagged as direct, and can leave one given room out.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata

import org.gallarel.android.sdk.internal.database.use
import io.realm.Realm
import io.realm.RealmConfiguration
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity
import javax.inject.Inject

/**
 * Gives the direct chats of the session, per other user, as the "m.direct" account data lists them.
 */
internal class DirectChatsHelper @Inject constructor(private val realmConfiguration: RealmConfiguration) {

    /** Room ids per other user id, from the room summaries marked direct. */
    fun getLocalUserAccount(filterRoomId: String? = null): MutableMap<String, MutableList<String>> {
        // A Realm instance is opened for each call and closed by use. Rooms without a direct user
        // id are dropped. A null filterRoomId keeps every room. Example: rooms A and B with user X
        // give {X: [A, B]}, and filtering out A gives {X: [B]}. The result is a new mutable map of
        // plain strings, so it stays usable after the Realm is closed.
        return Realm.getInstance(realmConfiguration).use { realm ->
            realm.where(RoomSummaryEntity::class.java).equalTo("isDirect", true).findAll()
                    .filter { it.`realmGet$roomId`() != filterRoomId && it.`realmGet$directUserId`() != null }
                    .groupByTo(mutableMapOf(), { it.`realmGet$directUserId`()!! }, { it.`realmGet$roomId`() })
        }
    }
}
