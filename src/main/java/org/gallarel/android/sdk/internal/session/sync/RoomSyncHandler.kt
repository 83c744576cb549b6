/*
 * Writes the rooms section of a sync into Realm, room by room, inside the caller's transaction.
 * Joined and left rooms go through handleRoom in this order: state, timeline, receipts and typing,
 * tags and fully read markers, then membership, summary and the timeline notification. Invited
 * rooms only get their stripped state, membership and summary. Every state event passes
 * handleStateEvent, which keeps one CurrentStateEventEntity per room, type and state key that
 * points at the latest event. Timeline events are stored once, replacing their local echo by
 * transaction id.
 */
package org.gallarel.android.sdk.internal.session.sync

import io.realm.Realm
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.send.SendState
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.gallarel.android.sdk.internal.database.helper.eventId
import org.gallarel.android.sdk.internal.database.helper.isUseless
import org.gallarel.android.sdk.internal.database.helper.membershipStr
import org.gallarel.android.sdk.internal.database.helper.root
import org.gallarel.android.sdk.internal.database.helper.sendStateStr
import org.gallarel.android.sdk.internal.database.mapper.toEntity
import org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity
import org.gallarel.android.sdk.internal.database.model.EventEntity
import org.gallarel.android.sdk.internal.database.model.EventInsertType
import org.gallarel.android.sdk.internal.database.query.currentStateEvent
import org.gallarel.android.sdk.internal.database.query.eventEntity
import org.gallarel.android.sdk.internal.database.query.getOrCreateRoom
import org.gallarel.android.sdk.internal.database.query.recordInsert
import org.gallarel.android.sdk.internal.session.DefaultInitialSyncProgressService
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource
import org.gallarel.android.sdk.internal.session.room.membership.RoomMemberEventHandler
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineInput
import org.gallarel.android.sdk.internal.session.sync.model.RoomSync
import org.gallarel.android.sdk.internal.session.sync.model.RoomsSyncResponse
import javax.inject.Inject

/**
 * Stores the rooms part of a sync response: state, timeline (replacing the local echoes the sync brings back; a
 * limited one leaves a gap, which back-pagination fills from its prev_batch), receipts, typing, tags and fully read
 * markers, then updates each room's summary.
 */
internal class RoomSyncHandler @Inject constructor(
        private val readReceiptHandler: ReadReceiptHandler,
        private val roomSummaryUpdater: RoomSummaryUpdater,
        private val roomTagHandler: RoomTagHandler,
        private val roomFullyReadHandler: RoomFullyReadHandler,
        private val cryptoService: DefaultCryptoService,
        private val roomMemberEventHandler: RoomMemberEventHandler,
        private val roomTypingUsersHandler: RoomTypingUsersHandler,
        private val membershipStateDataSource: RoomChangeMembershipStateDataSource,
        private val userId: String,
        private val timelineInput: TimelineInput
) {

    fun handle(realm: Realm,
               roomsSyncResponse: RoomsSyncResponse,
               isInitialSync: Boolean,
               reporter: DefaultInitialSyncProgressService? = null) {
        // Every event recorded through recordInsert carries this type, which tells an initial sync
        // from an incremental one.
        val insertType = if (isInitialSync) EventInsertType.INITIAL_SYNC else EventInsertType.INCREMENTAL_SYNC
        roomsSyncResponse.join.forEach { (roomId, roomSync) -> handleRoom(realm, roomId, roomSync, Membership.JOIN, insertType) }
        roomsSyncResponse.invite.forEach { (roomId, invitedRoomSync) ->
            realm.getOrCreateRoom(roomId).membershipStr = Membership.INVITE.value
            // Invite state is stored with inTimeline false, so these events are marked useless;
            // lacking ids, they get synthetic stripped ids.
            invitedRoomSync.inviteState?.events?.forEach { handleStateEvent(realm, roomId, it, inTimeline = false) }
            // No summary counts or unread notifications are passed for an invite.
            roomSummaryUpdater.update(realm, roomId, Membership.INVITE, null, null)
            membershipStateDataSource.setMembershipFromSync(roomId, Membership.INVITE)
        }
        // Left rooms pass null, so handleRoom derives the membership from the stored member event.
        roomsSyncResponse.leave.forEach { (roomId, roomSync) -> handleRoom(realm, roomId, roomSync, null, insertType) }
    }

    private fun handleRoom(realm: Realm, roomId: String, roomSync: RoomSync, knownMembership: Membership?, insertType: EventInsertType) {
        val roomEntity = realm.getOrCreateRoom(roomId)
        // State comes before the timeline, so a state event in the timeline of the same sync
        // overrides it as the current state.
        roomSync.state?.events?.forEach { handleStateEvent(realm, roomId, it, inTimeline = false) }
        // Only events stored for the first time yield an id; events without an id and events
        // already stored drop out here.
        val newEventIds = roomSync.timeline?.events.orEmpty().mapNotNull { handleTimelineEvent(realm, roomId, it, insertType) }
        // Only a limited timeline leaves a gap. Its prev_batch token is kept per room in
        // timelineInput and replaces any earlier one.
        roomSync.timeline?.takeIf { it.limited }?.prevToken?.let { timelineInput.gapTokens[roomId] = it }
        roomSync.ephemeral?.events?.forEach { event ->
            when (event.type) {
                EventType.RECEIPT -> readReceiptHandler.handle(realm, roomId, event.content, userId)
                EventType.TYPING -> roomTypingUsersHandler.handle(realm, roomId, event.content)
            }
        }
        roomSync.accountData?.events?.forEach { event ->
            when (event.type) {
                EventType.TAG -> roomTagHandler.handle(realm, roomId, event.content)
                EventType.FULLY_READ -> roomFullyReadHandler.handle(realm, roomId, event.content)
            }
        }
        // A left room's membership comes from the user's own member event (leave, or ban).
        val membership = knownMembership
                ?: realm.currentStateEvent(roomId, EventType.STATE_ROOM_MEMBER, userId)?.root
                        ?.let { Membership.from(it.asContentString("membership")) }?.takeIf { it.isLeft() }
                ?: Membership.LEAVE
        // Example: with knownMembership null, an own member event whose membership isLeft accepts
        // is kept. Any other membership, or no stored member event, gives LEAVE.
        roomEntity.membershipStr = membership.value
        // The summary is updated only after the membership is known and stored on the room.
        roomSummaryUpdater.update(realm, roomId, membership, roomSync.summary, roomSync.unreadNotifications)
        membershipStateDataSource.setMembershipFromSync(roomId, membership)
        // New read receipts change the timeline too
        val hasReceipts = roomSync.ephemeral?.events.orEmpty().any { it.type == EventType.RECEIPT }
        // Example: a sync with only a receipt still calls onNewTimelineEvents, with an empty list;
        // a sync with neither new events nor receipts notifies nothing.
        if (newEventIds.isNotEmpty() || hasReceipts) timelineInput.onNewTimelineEvents(roomId, newEventIds)
    }

    /** Stores a timeline event once, in place of its local echo; returns its id when it is new. */
    private fun handleTimelineEvent(realm: Realm, roomId: String, event: Event, insertType: EventInsertType): String? {
        // An event without an id is dropped and is not counted as new.
        val eventId = event.eventId ?: return null
        // The local echo stored under the transaction id is deleted first, so the synced event
        // takes its place instead of sitting beside it.
        event.unsignedData?.transactionId?.let { txId -> realm.eventEntity(txId)?.deleteFromRealm() }
        val existing = realm.eventEntity(eventId)
        // An event already stored, for instance from an earlier sync, becomes a synced timeline
        // event again but is not reported as new.
        if (existing != null) {
            existing.isUseless = false
            existing.sendStateStr = SendState.SYNCED.name
            return null
        }
        // Any non-null state key, including an empty one, makes this a state event; it goes
        // through handleStateEvent with inTimeline true.
        if (event.stateKey != null) {
            handleStateEvent(realm, roomId, event, inTimeline = true)
        } else {
            realm.copyToRealm(event.toEntity(roomId, SendState.SYNCED))
        }
        // Only newly stored events are recorded, and an event without a type is recorded with an
        // empty type.
        realm.recordInsert(eventId, event.type.orEmpty(), insertType)
        return eventId
    }

    private fun handleStateEvent(realm: Realm, roomId: String, event: Event, inTimeline: Boolean) {
        val type = event.type ?: return
        // Events lacking a type or a state key are skipped.
        val stateKey = event.stateKey ?: return
        // The stripped state of an invite has no event ids: it is kept under one per room, type and state key.
        val eventId = event.eventId ?: "$STRIPPED_ID_PREFIX$roomId|$type|$stateKey"
        // A stored event keeps its entity. Seeing it in a timeline clears isUseless, but seeing it
        // outside one never sets the flag again. A new event is useless unless it came in a
        // timeline.
        val entity = realm.eventEntity(eventId)?.also { if (inTimeline) it.isUseless = false }
                ?: realm.copyToRealm(event.copy(eventId = eventId).toEntity(roomId, SendState.SYNCED, isUseless = !inTimeline))
        // Created the first time this room, type and state key are seen.
        val current = realm.currentStateEvent(roomId, type, stateKey)
                ?: realm.copyToRealm(CurrentStateEventEntity().also {
                    it.`realmSet$roomId`(roomId)
                    it.`realmSet$type`(type)
                    it.`realmSet$stateKey`(stateKey)
                })
        // When the current state moves away from a stripped event to a different one, the stripped
        // copy is deleted; replaced events with real ids stay stored.
        current.root?.takeIf { it.eventId != eventId && it.eventId.orEmpty().startsWith(STRIPPED_ID_PREFIX) }?.deleteFromRealm()
        current.eventId = eventId
        current.root = entity
        // Member events also update the member data, and every state event, member or not, reaches
        // crypto.
        if (type == EventType.STATE_ROOM_MEMBER) roomMemberEventHandler.handle(realm, roomId, event)
        cryptoService.onStateEvent(roomId, event)
    }
}

/**
 * Prefix of the synthetic stripped ids. handleStateEvent relies on it to recognise superseded
 * stripped events and delete them.
 */
private const val STRIPPED_ID_PREFIX = "${'$'}stripped."

/**
 * Reads one string field of a stored event's parsed JSON content. The result is null when the
 * parsed content is null or the value is not a string.
 */
private fun EventEntity.asContentString(key: String): String? =
        org.gallarel.android.sdk.internal.database.mapper.EventMapper.contentFromJson(`realmGet$content`())?.get(key) as? String
