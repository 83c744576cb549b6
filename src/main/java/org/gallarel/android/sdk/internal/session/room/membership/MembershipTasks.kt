/*
 * Fetches a room's full member list at most once and stores it. A flag on the room row records
 * that a load finished. The request passes the last token from SyncTokenStore. One transaction
 * then writes the member events, their current-state rows, the member summaries, the flag and the
 * room summary. Members that already have current state are left as they are, so the fetched list
 * does not overwrite them.
 */
package org.gallarel.android.sdk.internal.session.room.membership

import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.send.SendState
import org.gallarel.android.sdk.internal.database.helper.membersLoadStatusStr
import org.gallarel.android.sdk.internal.database.helper.root
import org.gallarel.android.sdk.internal.database.helper.transaction
import org.gallarel.android.sdk.internal.database.helper.withRealm
import org.gallarel.android.sdk.internal.database.mapper.toEntity
import org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity
import org.gallarel.android.sdk.internal.database.query.currentStateEvent
import org.gallarel.android.sdk.internal.database.query.eventEntity
import org.gallarel.android.sdk.internal.database.query.getOrCreateRoom
import org.gallarel.android.sdk.internal.database.query.roomEntity
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.room.asEvents
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater
import org.gallarel.android.sdk.internal.session.sync.SyncTokenStore
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/**
 * Loads all the members of a room from the server once, and stores their member events.
 */
internal interface LoadRoomMembersTask : Task<LoadRoomMembersTask.Params, Unit> {
    data class Params(val roomId: String, val excludeMembership: Membership? = null)
}

internal class DefaultLoadRoomMembersTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val monarchy: Monarchy,
        private val syncTokenStore: SyncTokenStore,
        private val roomSummaryUpdater: RoomSummaryUpdater,
        private val roomMemberEventHandler: RoomMemberEventHandler,
        private val globalErrorReceiver: GlobalErrorReceiver
) : LoadRoomMembersTask {

    override suspend fun execute(params: LoadRoomMembersTask.Params) {
        // Returns without a request when the room row is marked LOADED; a room with no row counts
        // as not loaded.
        val loaded = monarchy.withRealm { it.roomEntity(params.roomId)?.membersLoadStatusStr == LOADED }
        if (loaded) return
        val response = executeRequest(globalErrorReceiver) { roomAPI.getMembers(params.roomId, syncTokenStore.getLastToken()) }
        // A failed request throws before this transaction, leaving the flag unset, so a later call
        // tries again. Only member events that have both a state key and an event id are kept,
        // because both are unwrapped with !! below.
        monarchy.transaction { realm ->
            response["chunk"].asEvents()
                    .filter { it.type == EventType.STATE_ROOM_MEMBER && it.stateKey != null && it.eventId != null }
                    .forEach { event ->
                        val known = realm.currentStateEvent(params.roomId, EventType.STATE_ROOM_MEMBER, event.stateKey!!)
                        // A member that already has a current-state row keeps it: the fetched
                        // event replaces neither that row nor the member summary.
                        if (known != null) return@forEach
                        // An event already stored is reused; otherwise the event is stored as
                        // SYNCED with isUseless = true.
                        val entity = realm.eventEntity(event.eventId!!)
                                ?: realm.copyToRealm(event.toEntity(params.roomId, SendState.SYNCED, isUseless = true))
                        // The new current-state row's root points at the event entity, which ties
                        // this member's state to that event.
                        realm.copyToRealm(CurrentStateEventEntity().apply {
                            `realmSet$roomId`(params.roomId)
                            `realmSet$type`(EventType.STATE_ROOM_MEMBER)
                            `realmSet$stateKey`(event.stateKey)
                            `realmSet$eventId`(event.eventId)
                        }).root = entity
                        roomMemberEventHandler.handle(realm, params.roomId, event)
                    }
            // getOrCreateRoom stores the flag even when the room has no row yet. The flag and the
            // summary update come after every member has been written, so the summary sees all of
            // them.
            realm.getOrCreateRoom(params.roomId).membersLoadStatusStr = LOADED
            roomSummaryUpdater.update(realm, params.roomId)
        }
    }

    companion object {
        const val LOADED = "LOADED"
    }
}
