/*
 * Declares sending reactions, edits and replies and fetching an event's edit history, together
 * with the relation type strings that tie a related event to its target.
 */
package org.gallarel.android.sdk.api.session.room.model.relation

import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.util.Cancelable

/**
 * Reactions, edits and replies: events related to another event of the room.
 */
interface RelationService {

    /**
     * sendReaction and undoReaction identify a reaction by the target event id and the reaction
     * string, not by the reaction event's own id.
     */
    fun sendReaction(targetEventId: String, reaction: String): Cancelable

    fun undoReaction(targetEventId: String, reaction: String): Cancelable

    fun editTextMessage(targetEventId: String, msgType: String, newBodyText: CharSequence, newBodyAutoMarkdown: Boolean,
                        compatibilityBodyText: String = "* "): Cancelable

    /**
     * The returned Cancelable is nullable here, unlike the other sends.
     */
    fun replyToMessage(eventReplied: TimelineEvent, replyText: CharSequence, autoMarkdown: Boolean = false): Cancelable?

    fun fetchEditHistory(eventId: String, callback: MatrixCallback<List<Event>>)
}

/**
 * The relation types of m.relates_to.
 */
object RelationType {
    const val ANNOTATION = "m.annotation"
    const val REPLACE = "m.replace"
    const val REFERENCE = "m.reference"
}
