/*
 * Maps a stored RoomSummaryEntity to the RoomSummary model in one pass: plain fields are copied
 * with null text turned into "", stored enum names are looked up again, and the latest previewable
 * event goes through TimelineEventMapper with its place in the room's timeline. Typing users come
 * from DefaultTypingUsersTracker at the time of the call, not from the database, so the same
 * entity can map to different summaries.
 */
package org.gallarel.android.sdk.internal.database.mapper

import io.realm.Realm
import org.gallarel.android.sdk.api.crypto.RoomEncryptionTrustLevel
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.RoomTag
import org.gallarel.android.sdk.api.session.room.model.VersioningState
import org.gallarel.android.sdk.internal.database.helper.aliases
import org.gallarel.android.sdk.internal.database.helper.avatarUrl
import org.gallarel.android.sdk.internal.database.helper.breadcrumbsIndex
import org.gallarel.android.sdk.internal.database.helper.canonicalAlias
import org.gallarel.android.sdk.internal.database.helper.directUserId
import org.gallarel.android.sdk.internal.database.helper.displayName
import org.gallarel.android.sdk.internal.database.helper.eventId
import org.gallarel.android.sdk.internal.database.helper.hasFailedSending
import org.gallarel.android.sdk.internal.database.helper.hasUnreadMessages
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
import org.gallarel.android.sdk.internal.database.helper.readMarkerId
import org.gallarel.android.sdk.internal.database.helper.roomEncryptionTrustLevelStr
import org.gallarel.android.sdk.internal.database.helper.roomId
import org.gallarel.android.sdk.internal.database.helper.root
import org.gallarel.android.sdk.internal.database.helper.tagName
import org.gallarel.android.sdk.internal.database.helper.tagOrder
import org.gallarel.android.sdk.internal.database.helper.tags
import org.gallarel.android.sdk.internal.database.helper.topic
import org.gallarel.android.sdk.internal.database.helper.versioningStateStr
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity
import org.gallarel.android.sdk.internal.database.query.timelineEvents
import org.gallarel.android.sdk.internal.session.typing.DefaultTypingUsersTracker
import javax.inject.Inject

/**
 * Turns a stored room summary into the summary the room list shows, with the room's latest previewable event (the
 * summary's link, which the summary updater sets).
 */
internal class RoomSummaryMapper @Inject constructor(
        private val timelineEventMapper: TimelineEventMapper,
        private val typingUsersTracker: DefaultTypingUsersTracker
) {

    /**
     * Needs the realm the entity belongs to, since it queries that realm for the room's timeline
     * events and, through TimelineEventMapper, for members, edits, reactions and read receipts.
     */
    fun map(realm: Realm, entity: RoomSummaryEntity): RoomSummary {
        // A summary with no roomId maps with "", which then also keys the timeline and typing
        // lookups.
        val roomId = entity.roomId.orEmpty()
        // Null when the summary has no previewable event or that link has no root event, and
        // latestPreviewableEvent is then null as well.
        val latest = entity.latestPreviewableEvent?.root
        // displayIndex is the event's position in realm.timelineEvents(roomId), matched by
        // eventId: third in that list gives 2, and an event not found there gives -1. aliases and
        // otherMemberIds are copied with toList, so the result no longer follows the entity. Tags
        // keep their order, a nameless tag taking "". A trust level string matching no
        // RoomEncryptionTrustLevel name gives null, while an unknown or null versioning string
        // falls back to VersioningState.NONE.
        return RoomSummary(
                roomId = roomId,
                displayName = entity.displayName.orEmpty(),
                name = entity.name.orEmpty(),
                topic = entity.topic.orEmpty(),
                avatarUrl = entity.avatarUrl.orEmpty(),
                canonicalAlias = entity.canonicalAlias,
                aliases = entity.aliases.toList(),
                isDirect = entity.isDirect,
                directUserId = entity.directUserId,
                joinedMembersCount = entity.joinedMembersCount,
                invitedMembersCount = entity.invitedMembersCount,
                latestPreviewableEvent = latest?.let { event ->
                    timelineEventMapper.map(realm, event, realm.timelineEvents(roomId).indexOfFirst { it.eventId == event.eventId })
                },
                otherMemberIds = entity.otherMemberIds.toList(),
                notificationCount = entity.notificationCount,
                highlightCount = entity.highlightCount,
                hasUnreadMessages = entity.hasUnreadMessages,
                tags = entity.tags.map { RoomTag(it.tagName.orEmpty(), it.tagOrder) },
                membership = Membership.from(entity.membershipStr),
                readMarkerId = entity.readMarkerId,
                inviterId = entity.inviterId,
                hasFailedSending = entity.hasFailedSending,
                isEncrypted = entity.isEncrypted,
                roomEncryptionTrustLevel = RoomEncryptionTrustLevel.values().firstOrNull { it.name == entity.roomEncryptionTrustLevelStr },
                typingUsers = typingUsersTracker.getTypingUsers(roomId),
                breadcrumbsIndex = entity.breadcrumbsIndex,
                versioningState = VersioningState.values().firstOrNull { it.name == entity.versioningStateStr } ?: VersioningState.NONE
        )
    }

    companion object {
        /**
         * Event types counted as previewable; map takes the stored latestPreviewableEvent as it is
         * and does not check it against this list.
         */
        val PREVIEWABLE_TYPES = listOf(EventType.MESSAGE, EventType.STICKER, EventType.ENCRYPTED, EventType.STATE_ROOM_NAME,
                EventType.STATE_ROOM_TOPIC, EventType.STATE_ROOM_HISTORY_VISIBILITY, EventType.STATE_ROOM_MEMBER, EventType.STATE_ROOM_CREATE,
                EventType.CALL_INVITE)
    }
}
