/*
 * Looks rooms up in the session's Realm. Each lookup runs inside a withRealm block and hands back
 * only a room id or a Room built by RoomFactory.
 */
package org.gallarel.android.sdk.internal.session.room

import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.internal.database.RealmSessionProvider
import org.gallarel.android.sdk.internal.database.helper.directUserId
import org.gallarel.android.sdk.internal.database.helper.isDirect
import org.gallarel.android.sdk.internal.database.helper.membershipStr
import org.gallarel.android.sdk.internal.database.helper.roomId
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity
import org.gallarel.android.sdk.internal.database.query.roomEntity
import javax.inject.Inject

/**
 * Gets the rooms the session knows.
 */
internal interface RoomGetter {

    fun getRoom(roomId: String): Room?

    fun getDirectRoomWith(otherUserId: String): String?
}

internal class DefaultRoomGetter @Inject constructor(
        private val realmSessionProvider: RealmSessionProvider,
        private val roomFactory: RoomFactory
) : RoomGetter {

    /**
     * Returns null when no room entity is stored for roomId, so RoomFactory is only asked for ids
     * the store knows.
     */
    override fun getRoom(roomId: String): Room? = realmSessionProvider.withRealm { realm ->
        realm.roomEntity(roomId)?.let { roomFactory.create(roomId) }
    }

    /**
     * Scans every room summary and returns the first one that is direct, joined and with
     * otherUserId. An invited or left room never matches, and when several rooms match, the
     * query's result order decides.
     */
    override fun getDirectRoomWith(otherUserId: String): String? = realmSessionProvider.withRealm { realm ->
        realm.where(RoomSummaryEntity::class.java).findAll().firstOrNull {
            it.isDirect && it.directUserId == otherUserId && Membership.from(it.membershipStr) == Membership.JOIN
        }?.roomId
    }
}
