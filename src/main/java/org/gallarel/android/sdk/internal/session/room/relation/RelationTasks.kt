/*
 * Sends reactions, edits and replies for one room, and finds the user's own reaction so it can be
 * undone. DefaultRelationService builds each related event with LocalEchoEventFactory and stores
 * it as a local echo. It then hands the event to EventSenderProcessor, encrypted when the room is.
 * Undoing a reaction runs DefaultFindReactionEventForUndoTask over the stored timeline and, on a
 * match, queues a redaction of that reaction. Edit history comes from the server's relations
 * endpoint through DefaultFetchEditHistoryTask, run by the TaskExecutor.
 */
package org.gallarel.android.sdk.internal.session.room.relation

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.relation.RelationService
import org.gallarel.android.sdk.api.session.room.model.relation.RelationType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.util.Cancelable
import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider
import org.gallarel.android.sdk.internal.database.helper.withRealm
import org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper
import org.gallarel.android.sdk.internal.database.mapper.asDomain
import org.gallarel.android.sdk.internal.database.query.timelineEvents
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.room.asEvent
import org.gallarel.android.sdk.internal.session.room.asEvents
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor
import org.gallarel.android.sdk.internal.task.Task
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.task.configureWith
import org.gallarel.android.sdk.internal.task.launchToCallback
import javax.inject.Inject

/**
 * Finds the user's own reaction to undo: its event id, if the user reacted so to the event.
 */
internal interface FindReactionEventForUndoTask : Task<FindReactionEventForUndoTask.Params, FindReactionEventForUndoTask.Result> {
    /**
     * roomId and eventId name the event that was reacted to; reaction is the annotation key, which
     * must match exactly.
     */
    data class Params(val roomId: String, val eventId: String, val reaction: String)
    /**
     * redactEventId is null when no matching reaction by this user is stored.
     */
    data class Result(val redactEventId: String?)
}

/**
 * userId is the session user's id; only reactions whose sender equals it can match.
 */
internal class DefaultFindReactionEventForUndoTask @Inject constructor(
        private val monarchy: Monarchy,
        private val userId: String
) : FindReactionEventForUndoTask {

    /**
     * Maps every stored timeline event of the room to a domain event and keeps the last match in
     * list order. A match is a reaction by this user that annotates params.eventId with the same
     * key, compared on clear type and content. When several match, the one latest in the list
     * wins.
     */
    override suspend fun execute(params: FindReactionEventForUndoTask.Params) = monarchy.withRealm { realm ->
        val reaction = realm.timelineEvents(params.roomId).map { it.asDomain() }.lastOrNull { event ->
            val relation = event.getClearContent()?.get("m.relates_to") as? Map<*, *>
            // If m.relates_to is missing or not a map, relation is null, the rel_type check fails
            // and the event is skipped. A reaction with key "a" never matches a request for "b".
            event.getClearType() == EventType.REACTION && event.senderId == userId && relation?.get("rel_type") == RelationType.ANNOTATION &&
                    relation["event_id"] == params.eventId && relation["key"] == params.reaction
        }
        FindReactionEventForUndoTask.Result(reaction?.eventId)
    }
}

/**
 * Fetches the edits of an event, oldest first, after the original.
 */
internal interface FetchEditHistoryTask : Task<FetchEditHistoryTask.Params, List<Event>> {
    data class Params(val roomId: String, val eventId: String)
}

internal class DefaultFetchEditHistoryTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val globalErrorReceiver: GlobalErrorReceiver
) : FetchEditHistoryTask {

    /**
     * Asks the server for REPLACE relations of type MESSAGE to params.eventId. The response is
     * read as a map with original_event and chunk.
     */
    override suspend fun execute(params: FetchEditHistoryTask.Params): List<Event> {
        val response = executeRequest(globalErrorReceiver) {
            roomAPI.getRelations(params.roomId, params.eventId, RelationType.REPLACE, EventType.MESSAGE)
        }
        // The original comes first when present, and the edits follow sorted by server time, with
        // a missing time counting as 0. For example, edits at 300 and 100 give [original, 100,
        // 300].
        return listOfNotNull(response["original_event"].asEvent()) + response["chunk"].asEvents().sortedBy { it.originServerTs ?: 0L }
    }
}

/**
 * Reactions, edits and replies: each is a new event related to another, sent through the send queue.
 */
internal class DefaultRelationService @AssistedInject constructor(
        @Assisted private val roomId: String,
        private val eventSenderProcessor: EventSenderProcessor,
        private val eventFactory: LocalEchoEventFactory,
        private val cryptoSessionInfoProvider: CryptoSessionInfoProvider,
        private val findReactionEventForUndoTask: FindReactionEventForUndoTask,
        private val fetchEditHistoryTask: FetchEditHistoryTask,
        private val timelineEventMapper: TimelineEventMapper,
        private val monarchy: Monarchy,
        private val taskExecutor: TaskExecutor
) : RelationService {

    override fun sendReaction(targetEventId: String, reaction: String): Cancelable = send(eventFactory.createReactionEvent(roomId, targetEventId, reaction))

    /**
     * Runs on the executor scope with an empty callback object. When no matching reaction is
     * found, nothing is stored or sent.
     */
    override fun undoReaction(targetEventId: String, reaction: String): Cancelable =
            taskExecutor.executorScope.launchToCallback(callback = object : MatrixCallback<Unit> {}) {
                val found = findReactionEventForUndoTask.execute(FindReactionEventForUndoTask.Params(roomId, targetEventId, reaction))
                found.redactEventId?.let { reactionId ->
                    val redaction = eventFactory.createRedactEvent(roomId, reactionId, null)
                    eventFactory.createLocalEcho(redaction)
                    eventSenderProcessor.postRedaction(redaction, null)
                }
                Unit
            }

    /**
     * The edit's own body has compatibilityBodyText as a prefix, while m.new_content holds the new
     * text alone.
     */
    override fun editTextMessage(targetEventId: String, msgType: String, newBodyText: CharSequence, newBodyAutoMarkdown: Boolean,
                                 compatibilityBodyText: String): Cancelable =
            send(eventFactory.createReplaceTextEvent(roomId, targetEventId, newBodyText, newBodyAutoMarkdown, msgType, compatibilityBodyText))

    /**
     * Returns null without sending anything when the factory can't build a reply, i.e. when the
     * replied event has no id or no body.
     */
    override fun replyToMessage(eventReplied: TimelineEvent, replyText: CharSequence, autoMarkdown: Boolean): Cancelable? =
            eventFactory.createReplyTextEvent(roomId, eventReplied, replyText, autoMarkdown)?.let { send(it) }

    override fun fetchEditHistory(eventId: String, callback: MatrixCallback<List<Event>>) {
        // The call returns at once; the result or failure reaches callback through the task
        // configuration.
        fetchEditHistoryTask.configureWith(FetchEditHistoryTask.Params(roomId, eventId)) { this.callback = callback }.executeBy(taskExecutor)
    }

    /**
     * The echo is stored first so the timeline shows the event before the queue sends it.
     * Encryption is decided at posting time from the room's current state.
     */
    private fun send(event: Event): Cancelable {
        eventFactory.createLocalEcho(event)
        return eventSenderProcessor.postEvent(event, encrypt = cryptoSessionInfoProvider.isRoomEncrypted(roomId))
    }

    /**
     * Injection supplies every dependency except roomId, which callers pass for each room.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(roomId: String): RelationService
    }
}
