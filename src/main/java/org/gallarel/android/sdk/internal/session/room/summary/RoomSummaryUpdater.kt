/*
 * Recomputes the stored summary of one room from the room's current state events, its member
 * entities, the optional sync summary and unread counts, and its timeline. It writes into the
 * Realm it is given, so it must run inside a write transaction. update first reads name, topic,
 * aliases and encryption from state, then member counts and other member ids, then the direct flag
 * and partner, then display name and avatar from the resolvers. Last come unread counts, the
 * failed-sending flag and the latest previewable event. Encrypted timeline events are decrypted
 * here only while picking that preview, and the result is written back onto the event entity.
 */
package org.gallarel.android.sdk.internal.session.room.summary

import io.realm.Realm
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.send.SendState
import org.gallarel.android.sdk.internal.crypto.EventDecryptor
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService
import org.gallarel.android.sdk.internal.database.helper.aliases
import org.gallarel.android.sdk.internal.database.helper.avatarUrl
import org.gallarel.android.sdk.internal.database.helper.canonicalAlias
import org.gallarel.android.sdk.internal.database.helper.decryptionErrorCode
import org.gallarel.android.sdk.internal.database.helper.decryptionResultJson
import org.gallarel.android.sdk.internal.database.helper.directUserId
import org.gallarel.android.sdk.internal.database.helper.displayName
import org.gallarel.android.sdk.internal.database.helper.flatAliases
import org.gallarel.android.sdk.internal.database.helper.hasFailedSending
import org.gallarel.android.sdk.internal.database.helper.hasUnreadMessages
import org.gallarel.android.sdk.internal.database.helper.heroes
import org.gallarel.android.sdk.internal.database.helper.highlightCount
import org.gallarel.android.sdk.internal.database.helper.invitedMembersCount
import org.gallarel.android.sdk.internal.database.helper.inviterId
import org.gallarel.android.sdk.internal.database.helper.isDirect
import org.gallarel.android.sdk.internal.database.helper.isEncrypted
import org.gallarel.android.sdk.internal.database.helper.joinedMembersCount
import org.gallarel.android.sdk.internal.database.helper.latestPreviewableEvent
import org.gallarel.android.sdk.internal.database.helper.membershipStr
import org.gallarel.android.sdk.internal.database.helper.name
import org.gallarel.android.sdk.internal.database.helper.notificationCount
import org.gallarel.android.sdk.internal.database.helper.otherMemberIds
import org.gallarel.android.sdk.internal.database.helper.root
import org.gallarel.android.sdk.internal.database.helper.sender
import org.gallarel.android.sdk.internal.database.helper.topic
import org.gallarel.android.sdk.internal.database.helper.type
import org.gallarel.android.sdk.internal.database.helper.userId
import org.gallarel.android.sdk.internal.database.mapper.EventMapper
import org.gallarel.android.sdk.internal.database.mapper.RoomSummaryMapper
import org.gallarel.android.sdk.internal.database.mapper.asDomain
import org.gallarel.android.sdk.internal.database.mapper.sendState
import org.gallarel.android.sdk.internal.database.model.EventEntity
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity
import org.gallarel.android.sdk.internal.database.query.currentStateEvent
import org.gallarel.android.sdk.internal.database.query.getOrCreateRoomSummary
import org.gallarel.android.sdk.internal.database.query.roomMembers
import org.gallarel.android.sdk.internal.database.query.timelineEvents
import org.gallarel.android.sdk.internal.session.room.RoomAvatarResolver
import org.gallarel.android.sdk.internal.session.room.membership.RoomDisplayNameResolver
import org.gallarel.android.sdk.internal.session.sync.model.RoomSyncSummary
import org.gallarel.android.sdk.internal.session.sync.model.RoomSyncUnreadNotifications
import javax.inject.Inject

/**
 * Rebuilds a room's summary from its current state, members and timeline, linked to the latest event the room list shows.
 */
internal class RoomSummaryUpdater @Inject constructor(
        private val userId: String,
        private val roomDisplayNameResolver: RoomDisplayNameResolver,
        private val roomAvatarResolver: RoomAvatarResolver,
        private val eventDecryptor: EventDecryptor,
        private val crossSigningService: DefaultCrossSigningService
) {

    fun update(realm: Realm,
               roomId: String,
               membership: Membership? = null,
               roomSummary: RoomSyncSummary? = null,
               unreadNotifications: RoomSyncUnreadNotifications? = null) {
        // The summary is created when absent. A null membership leaves the stored membership
        // unchanged, so calls without one keep it.
        val summary = realm.getOrCreateRoomSummary(roomId)
        if (membership != null) summary.membershipStr = membership.value
        // This is the content of the current state event of that type with an empty state key, or
        // null when the room has none. The fields below then become null rather than keeping
        // earlier values.
        fun stateContent(type: String) = realm.currentStateEvent(roomId, type, "")?.root?.asDomain()?.content
        summary.name = stateContent(EventType.STATE_ROOM_NAME)?.get("name") as? String
        summary.topic = stateContent(EventType.STATE_ROOM_TOPIC)?.get("topic") as? String
        val aliasContent = stateContent(EventType.STATE_ROOM_CANONICAL_ALIAS)
        summary.canonicalAlias = aliasContent?.get("alias") as? String
        // The canonical alias comes first, then the alt_aliases strings, without duplicates;
        // non-string entries are dropped. For example, alias "#a" with alt_aliases ["#a", "#b", 3]
        // gives ["#a", "#b"] and flatAliases "#a|#b".
        val aliases = (listOfNotNull(summary.canonicalAlias) + (aliasContent?.get("alt_aliases") as? List<*>).orEmpty().filterIsInstance<String>()).distinct()
        summary.aliases.clear()
        summary.aliases.addAll(aliases)
        summary.flatAliases = aliases.joinToString("|")
        // Encryption counts as on as soon as a current encryption state event exists, whatever its
        // content.
        summary.isEncrypted = realm.currentStateEvent(roomId, EventType.STATE_ROOM_ENCRYPTION, "") != null

        val members = realm.roomMembers(roomId)
        val joined = members.filter { it.membershipStr == Membership.JOIN.value }
        val invited = members.filter { it.membershipStr == Membership.INVITE.value }
        // Counts from the sync summary win. The member entities are counted only when the sync
        // gave no count.
        summary.joinedMembersCount = roomSummary?.joinedMembersCount ?: joined.size
        summary.invitedMembersCount = roomSummary?.invitedMembersCount ?: invited.size
        // Heroes are replaced only when the sync sends them; otherwise the stored list is kept.
        roomSummary?.heroes?.let { summary.heroes.clear(); summary.heroes.addAll(it) }
        // This lists joined then invited members other than the current user, skipping members
        // without a userId.
        val others = (joined + invited).mapNotNull { it.userId }.filter { it != userId }
        summary.otherMemberIds.clear()
        summary.otherMemberIds.addAll(others)

        val myMember = realm.currentStateEvent(roomId, EventType.STATE_ROOM_MEMBER, userId)?.root
        // Only an invite records the sender of the user's own membership event as the inviter.
        if (membership == Membership.INVITE) summary.inviterId = myMember?.sender
        // A room m.direct marked direct (see UserAccountDataSyncHandler) stays so
        val isDirect = myMember?.asDomain()?.content?.get("is_direct") as? Boolean == true ||
                members.any { it.userId == userId && it.isDirect } || summary.isDirect
        summary.isDirect = isDirect
        // A direct room keeps its stored partner id. Otherwise the partner is the first other
        // member, then the inviter; for example, an invite with no other member stored yet falls
        // back to the inviter. A room that is not direct has no partner.
        summary.directUserId = if (isDirect) summary.directUserId ?: others.firstOrNull() ?: summary.inviterId else null

        summary.displayName = roomDisplayNameResolver.resolve(realm, roomId)
        summary.avatarUrl = roomAvatarResolver.resolve(realm, roomId)
        // Unread counts change only when the sync sends them, and a missing count becomes 0. A
        // notification count above 0 marks the room unread. For example, 3 notifications and 1
        // highlight give unread, while 0 notifications clear the flag.
        if (unreadNotifications != null) {
            summary.notificationCount = unreadNotifications.notificationCount ?: 0
            summary.highlightCount = unreadNotifications.highlightCount ?: 0
            summary.hasUnreadMessages = summary.notificationCount > 0
        }
        val events = realm.timelineEvents(roomId)
        // This is true if any timeline event of the room is in a failed send state.
        summary.hasFailedSending = events.any { it.sendState.hasFailed() }
        updateLatestPreviewableEvent(realm, summary, events)
    }

    /**
     * Links the summary to the latest of the room's [events] the room list shows, decrypted first when it was not tried yet;
     * an edit is not one: the message it edits shows its content.
     */
    private fun updateLatestPreviewableEvent(realm: Realm, summary: RoomSummaryEntity, events: List<EventEntity>) {
        // lastOrNull checks from the end, and the type test runs first. So decryption is attempted
        // only on previewable-typed events newer than the chosen one, plus that one.
        val latest = events.lastOrNull { it.type in RoomSummaryMapper.PREVIEWABLE_TYPES && !decrypted(it).isEdit() }
        if (latest == null) {
            // With no previewable event, the linked preview object is deleted rather than just
            // unlinked, so no unreferenced object stays in Realm.
            summary.latestPreviewableEvent?.deleteFromRealm()
            summary.latestPreviewableEvent = null
        } else {
            // The existing preview object is reused and pointed at the new event; a new one is
            // created only when none is linked.
            val preview = summary.latestPreviewableEvent ?: realm.createObject(TimelineEventEntity::class.java)
            preview.root = latest
            summary.latestPreviewableEvent = preview
        }
    }

    /**
     * Returns the event in domain form. Decryption runs only for an encrypted event with neither a
     * stored result nor an error code, and the decrypted event is then saved back onto the entity
     * through EventMapper.
     */
    private fun decrypted(entity: EventEntity): Event = entity.asDomain().also { event ->
        if (entity.type == EventType.ENCRYPTED && entity.decryptionResultJson == null && entity.decryptionErrorCode == null) {
            eventDecryptor.decryptEventAndSaveResult(event, "")
            EventMapper.saveDecryptionResult(entity, event)
        }
    }
}

