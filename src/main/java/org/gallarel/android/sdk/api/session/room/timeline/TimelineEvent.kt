/*
 * Wraps a room event with its local send state, its latest edit, its reaction summaries, its read
 * receipts and what the room knows of its sender. Helpers pick the content to show and a sender
 * name that tells apart members who share one display name.
 */
package org.gallarel.android.sdk.api.session.room.timeline

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.model.ReadReceipt
import org.gallarel.android.sdk.api.session.room.send.SendState

/**
 * An event of a room's timeline, with what the room knows of its sender.
 */
data class TimelineEvent(
        val root: Event,
        val localId: Long,
        val eventId: String,
        val displayIndex: Int,
        val senderInfo: SenderInfo,
        val sendState: SendState = SendState.SYNCED,
        val lastEditContent: Map<String, Any>? = null,
        val annotations: EventAnnotationsSummary? = null,
        val readReceipts: List<ReadReceipt> = emptyList()
) {
    /** The content to show: the latest edit's new content, else the event's own (clear) content. */
    fun getLastMessageContent(): Map<String, Any>? = lastEditContent ?: root.getClearContent()

    /**
     * True only when lastEditContent is set, the same field getLastMessageContent prefers.
     */
    fun isEdited() = lastEditContent != null
}

/**
 * The sender of an event, as the room's members know them.
 */
data class SenderInfo(
        val userId: String,
        val displayName: String?,
        val isUniqueDisplayName: Boolean,
        val avatarUrl: String?
) {
    val disambiguatedDisplayName: String
        get() = when {
            displayName.isNullOrBlank() -> userId
            isUniqueDisplayName -> displayName
            else -> "$displayName ($userId)"
        }
}

/**
 * What the room's other events add to an event: its reactions, one summary per reaction key.
 */
data class EventAnnotationsSummary(val reactionsSummary: List<ReactionAggregatedSummary>)

/**
 * The reactions of one key to an event: the reaction events that are not redacted, oldest first.
 */
data class ReactionAggregatedSummary(val key: String, val sourceEvents: List<Event>) {
    /**
     * Derived from sourceEvents on every read, so it never disagrees with the list.
     */
    val count: Int
        get() = sourceEvents.size

    /**
     * True when any listed reaction event was sent by userId.
     */
    fun addedBy(userId: String) = sourceEvents.any { it.senderId == userId }
}
