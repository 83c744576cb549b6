/*
 * Builds a TimelineEvent from a stored EventEntity by querying the same realm for the sender's
 * member record, the event's edit summary, the room's reaction and redaction events and, through
 * ReadReceiptsSummaryMapper, its receipts. All of it is read at call time; buildReadReceipts =
 * false skips the receipt query and leaves the list empty.
 */
package org.gallarel.android.sdk.internal.database.mapper

import io.realm.Realm
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.timeline.EventAnnotationsSummary
import org.gallarel.android.sdk.api.session.room.timeline.ReactionAggregatedSummary
import org.gallarel.android.sdk.api.session.room.timeline.SenderInfo
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.internal.database.helper.avatarUrl
import org.gallarel.android.sdk.internal.database.helper.displayName
import org.gallarel.android.sdk.internal.database.helper.eventId
import org.gallarel.android.sdk.internal.database.helper.redacts
import org.gallarel.android.sdk.internal.database.helper.roomId
import org.gallarel.android.sdk.internal.database.helper.sender
import org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity
import org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity
import org.gallarel.android.sdk.internal.database.model.EventEntity
import org.gallarel.android.sdk.internal.database.query.eventEntity
import org.gallarel.android.sdk.internal.database.query.roomMember
import org.gallarel.android.sdk.internal.database.query.roomMembers
import javax.inject.Inject

/**
 * Turns a stored event into a timeline event, with its sender's name and avatar from the room's members
 * the content of its latest edit, its reactions and, unless asked not to, its read receipts.
 */
internal class TimelineEventMapper @Inject constructor(private val readReceiptsSummaryMapper: ReadReceiptsSummaryMapper) {

    fun map(realm: Realm, eventEntity: EventEntity, displayIndex: Int = 0, buildReadReceipts: Boolean = true): TimelineEvent {
        val roomId = eventEntity.roomId.orEmpty()
        val senderId = eventEntity.sender.orEmpty()
        val member = realm.roomMember(roomId, senderId)
        val name = member?.displayName
        // Counts the room's members sharing the sender's display name, the sender included: a null
        // name counts as unique, and a name two members share gives a count of 2, so false.
        val isUnique = name == null || realm.roomMembers(roomId).count { it.displayName == name } <= 1
        // Edit content needs an annotations summary for the event, an edit summary in it, and its
        // last source event stored with the sender's id; if that event is absent from the realm,
        // null is compared with senderId and the edit is ignored.
        val editContent = realm.where(EventAnnotationsSummaryEntity::class.java)
                .equalTo("eventId", eventEntity.eventId.orEmpty())
                .findFirst()
                ?.`realmGet$editSummary`()
                // The latest edit counts only when the message's sender made it: an edit stored before its message went unchecked
                ?.takeIf { edit -> edit.`realmGet$sourceEvents`().lastOrNull()?.let { realm.eventEntity(it)?.sender } == senderId }
                ?.let { edit: EditAggregatedSummaryEntity -> EventMapper.contentFromJson(edit.`realmGet$aggregatedContent`()) }
        val eventId = eventEntity.eventId.orEmpty()
        // localId is the eventId's hash as a Long, so one eventId always maps to one localId; an
        // event with no id maps as "".
        return TimelineEvent(
                root = eventEntity.asDomain(),
                localId = eventId.hashCode().toLong(),
                eventId = eventId,
                displayIndex = displayIndex,
                senderInfo = SenderInfo(senderId, name, isUnique, member?.avatarUrl),
                sendState = eventEntity.sendState,
                lastEditContent = editContent,
                annotations = reactionsTo(realm, roomId, eventId),
                readReceipts = if (buildReadReceipts) readReceiptsSummaryMapper.map(realm, roomId, eventId) else emptyList()
        )
    }

    /**
     * The reactions to the event stored in its room; a redacted reaction has lost its relation and counts no more, nor does
     * one whose redaction is stored (sent or still a local echo) before the redaction has pruned it.
     */
    private fun reactionsTo(realm: Realm, roomId: String, eventId: String): EventAnnotationsSummary? {
        // Loads every reaction and encrypted event in the room because an encrypted reaction is
        // only known as one by its clear type; the filter keeps those whose m.relates_to.event_id
        // equals this event's id.
        val related = realm.where(EventEntity::class.java).equalTo("roomId", roomId).`in`("type", arrayOf(EventType.REACTION, EventType.ENCRYPTED))
                .findAll().map { it.asDomain() }
                .filter { it.getClearType() == EventType.REACTION && (it.getClearContent()?.get("m.relates_to") as? Map<*, *>)?.get("event_id") == eventId }
        if (related.isEmpty()) return null
        val redacted = realm.where(EventEntity::class.java).equalTo("roomId", roomId).equalTo("type", EventType.REDACTION).findAll()
                .mapNotNull { it.redacts }.toSet()
        // Oldest first; a reaction with no originServerTs sorts as 0, ahead of every timed one.
        val reactions = related.filter { it.eventId !in redacted }.sortedBy { it.originServerTs ?: 0L }
        if (reactions.isEmpty()) return null
        // The cast holds because the filter kept only events whose m.relates_to is a map. groupBy
        // keeps first-appearance order: reactions a at 5, b at 7 and a at 9 give a with two events
        // before b with one, and a missing key groups under "null".
        return EventAnnotationsSummary(reactions.groupBy { (it.getClearContent()?.get("m.relates_to") as Map<*, *>)["key"].toString() }
                .map { (key, events) -> ReactionAggregatedSummary(key, events) })
    }
}
