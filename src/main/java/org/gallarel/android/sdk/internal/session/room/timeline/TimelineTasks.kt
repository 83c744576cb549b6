/*
 * Fetches a room's events from the server and stores them. The pagination task asks for messages
 * from a token, and the context task asks for the events around one event. The fetch-token task
 * reads a token from an event's context, then hands off to the pagination task. All pages go
 * through TokenChunkEventPersistor. It writes events, state and insert records in one transaction.
 * From the page's tokens and its count of new events it returns a result that tells the caller to
 * stop, go on, or fetch more.
 */
package org.gallarel.android.sdk.internal.session.room.timeline

import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.send.SendState
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.internal.database.helper.isUseless
import org.gallarel.android.sdk.internal.database.helper.root
import org.gallarel.android.sdk.internal.database.helper.transaction
import org.gallarel.android.sdk.internal.database.mapper.toEntity
import org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity
import org.gallarel.android.sdk.internal.database.model.EventInsertType
import org.gallarel.android.sdk.internal.database.query.currentStateEvent
import org.gallarel.android.sdk.internal.database.query.eventEntity
import org.gallarel.android.sdk.internal.database.query.recordInsert
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.filter.FilterRepository
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.room.asEvent
import org.gallarel.android.sdk.internal.session.room.asEvents
import org.gallarel.android.sdk.internal.session.room.membership.RoomMemberEventHandler
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/**
 * A page of events from the server, with the tokens before (start) and after (end) it.
 */
internal data class TokenChunkEvent(val start: String?, val end: String?, val events: List<Event>, val stateEvents: List<Event>)

/**
 * Stores a page of paginated events in their room's timeline; older state never replaces the current one.
 */
internal class TokenChunkEventPersistor @Inject constructor(private val monarchy: Monarchy) {

    /**
     * SHOULD_FETCH_MORE means the page had a usable next token but brought no new event, for
     * example when every event was already stored.
     */
    enum class Result { SHOULD_FETCH_MORE, REACHED_END, SUCCESS }

    suspend fun insertInDb(receivedChunk: TokenChunkEvent, roomId: String, direction: Timeline.Direction): Result {
        // An empty page with no end token, or with end equal to start, has nothing to store and
        // nothing beyond it, so no transaction runs.
        if (receivedChunk.events.isEmpty() && (receivedChunk.end == null || receivedChunk.end == receivedChunk.start)) {
            return Result.REACHED_END
        }
        var inserted = 0
        // The page's state events are stored first as state only. When one of them is also among
        // the page's events, the loop below finds it already stored and only marks it as shown.
        monarchy.transaction { realm ->
            receivedChunk.stateEvents.forEach { insertState(realm, roomId, it, inTimeline = false) }
            // Stored oldest first, so that events of the same timestamp keep their order.
            val events = if (direction == Timeline.Direction.BACKWARDS) receivedChunk.events.asReversed() else receivedChunk.events
            events.forEach { event ->
                val eventId = event.eventId ?: return@forEach
                // Stored events are neither counted nor recorded again, so a page of only known
                // events leaves inserted at 0.
                val known = realm.eventEntity(eventId)
                if (known != null) {
                    // A state event the room knew only as state now shows in the timeline.
                    known.isUseless = false
                    return@forEach
                }
                inserted++
                if (event.stateKey != null) insertState(realm, roomId, event, inTimeline = true)
                else realm.copyToRealm(event.toEntity(roomId, SendState.SYNCED))
                // Every new event, state or not, is recorded as a pagination insert for the insert
                // processors.
                realm.recordInsert(eventId, event.type.orEmpty(), EventInsertType.PAGINATION)
            }
        }
        // The token check comes before the count. For example, end equal to start with 20 new
        // events still gives REACHED_END.
        return when {
            receivedChunk.end == null || receivedChunk.end == receivedChunk.start -> Result.REACHED_END
            inserted == 0 -> Result.SHOULD_FETCH_MORE
            else -> Result.SUCCESS
        }
    }

    /**
     * Stores the event when it is new, flagging it useless unless it shows in the timeline. It
     * then gives the room a current-state row for this type and state key only when none exists.
     */
    private fun insertState(realm: io.realm.Realm, roomId: String, event: Event, inTimeline: Boolean) {
        val eventId = event.eventId ?: return
        // An event that is already stored keeps its existing isUseless flag here.
        val entity = realm.eventEntity(eventId) ?: realm.copyToRealm(event.toEntity(roomId, SendState.SYNCED, isUseless = !inTimeline))
        // A null type or state key returns after the event row is stored, so no current-state row
        // is made; an existing row for the pair also stops here.
        if (realm.currentStateEvent(roomId, event.type ?: return, event.stateKey ?: return) != null) return
        // The new current-state row points at the stored event through root.
        realm.copyToRealm(CurrentStateEventEntity().apply {
            `realmSet$roomId`(roomId)
            `realmSet$type`(event.type)
            `realmSet$stateKey`(event.stateKey)
            `realmSet$eventId`(eventId)
        }).root = entity
        // Member events also go to the member handler, and only when they became current state
        // here.
        if (event.type == EventType.STATE_ROOM_MEMBER) RoomMemberEventHandler().handle(realm, roomId, event)
    }
}

/**
 * Fetches and stores a page of a room's events from a token, and returns the token of the next page.
 */
internal interface PaginationTask : Task<PaginationTask.Params, PaginationTask.Response> {
    /**
     * from is the server token the page starts at, and limit is the number of events asked for.
     */
    data class Params(val roomId: String, val from: String, val direction: Timeline.Direction, val limit: Int)
    /**
     * nextToken is the page's end token; it is null when the server gave none or gave a non-string
     * value.
     */
    data class Response(val nextToken: String?, val result: TokenChunkEventPersistor.Result)
}

internal class DefaultPaginationTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val filterRepository: FilterRepository,
        private val tokenChunkEventPersistor: TokenChunkEventPersistor,
        private val globalErrorReceiver: GlobalErrorReceiver
) : PaginationTask {

    override suspend fun execute(params: PaginationTask.Params): PaginationTask.Response {
        // BACKWARDS sends "b", and any other direction sends "f".
        val dir = if (params.direction == Timeline.Direction.BACKWARDS) "b" else "f"
        // Only this request is marked retryable; the context requests below are not.
        val response = executeRequest(globalErrorReceiver, canRetry = true) {
            roomAPI.getRoomMessagesFrom(params.roomId, params.from, dir, params.limit, null)
        }
        // A missing or non-string start or end becomes null, and the persistor reads a null end as
        // the end of the room.
        val chunk = TokenChunkEvent(response["start"] as? String, response["end"] as? String,
                response["chunk"].asEvents(), response["state"].asEvents())
        return PaginationTask.Response(chunk.end, tokenChunkEventPersistor.insertInDb(chunk, params.roomId, params.direction))
    }
}

/**
 * Paginates from an event the room has no token for: the event's context gives the token.
 */
internal interface FetchTokenAndPaginateTask : Task<FetchTokenAndPaginateTask.Params, PaginationTask.Response> {
    data class Params(val roomId: String, val lastKnownEventId: String, val direction: Timeline.Direction, val limit: Int)
}

internal class DefaultFetchTokenAndPaginateTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val monarchy: Monarchy,
        private val filterRepository: FilterRepository,
        private val paginationTask: PaginationTask,
        private val globalErrorReceiver: GlobalErrorReceiver
) : FetchTokenAndPaginateTask {

    override suspend fun execute(params: FetchTokenAndPaginateTask.Params): PaginationTask.Response {
        // Asks for a context with limit 0, since only its tokens are used here.
        val context = executeRequest(globalErrorReceiver) { roomAPI.getContextOfEvent(params.roomId, params.lastKnownEventId, 0) }
        // Backwards starts from the context's start token and forwards from its end token. A
        // missing token ends at once with REACHED_END and no next token.
        val token = (if (params.direction == Timeline.Direction.BACKWARDS) context["start"] else context["end"]) as? String
                ?: return PaginationTask.Response(null, TokenChunkEventPersistor.Result.REACHED_END)
        // The pagination task's response, next token included, is returned unchanged.
        return paginationTask.execute(PaginationTask.Params(params.roomId, token, params.direction, params.limit))
    }
}

/**
 * Fetches and stores the events around an event, to open a timeline on it.
 */
internal interface GetContextOfEventTask : Task<GetContextOfEventTask.Params, TokenChunkEventPersistor.Result> {
    /**
     * limit goes to the context request unchanged.
     */
    data class Params(val roomId: String, val eventId: String, val limit: Int = 10)
}

internal class DefaultGetContextOfEventTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val filterRepository: FilterRepository,
        private val tokenChunkEventPersistor: TokenChunkEventPersistor,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetContextOfEventTask {

    override suspend fun execute(params: GetContextOfEventTask.Params): TokenChunkEventPersistor.Result {
        val context = executeRequest(globalErrorReceiver) { roomAPI.getContextOfEvent(params.roomId, params.eventId, params.limit) }
        // Reversing events_before makes the list run oldest first when the server sends it newest
        // first. For example, before [c, b, a], event d and after [e] give [a, b, c, d, e]. A
        // missing event adds nothing.
        val events = context["events_before"].asEvents().reversed() + listOfNotNull(context["event"].asEvent()) + context["events_after"].asEvents()
        val chunk = TokenChunkEvent(context["start"] as? String, context["end"] as? String, events, context["state"].asEvents())
        // Stored as FORWARDS so the persistor keeps this order rather than reversing it.
        return tokenChunkEventPersistor.insertInDb(chunk, params.roomId, Timeline.Direction.FORWARDS)
    }
}
