/*
 * Keeps the shown window of a room's stored timeline as an immutable snapshot, rebuilt from Realm
 * on a single-thread coroutine scope so rebuilds and pagination run one at a time. start registers
 * with the timeline input and the decryptor and watches the room's annotation summaries. Each of
 * these sources, and each paginate or restart, leads to rebuild, which recomputes the window from
 * the anchor oldestShownEventId and publishes it. start must come before paginate, and dispose
 * closes the Realm and stops the executor.
 */
package org.gallarel.android.sdk.internal.session.room.timeline

import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmConfiguration
import io.realm.RealmResults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.send.SendState
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import org.gallarel.android.sdk.internal.database.helper.eventId
import org.gallarel.android.sdk.internal.database.helper.type
import org.gallarel.android.sdk.internal.database.helper.withRealm
import org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper
import org.gallarel.android.sdk.internal.database.mapper.asDomain
import org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity
import org.gallarel.android.sdk.internal.database.model.EventEntity
import org.gallarel.android.sdk.internal.database.query.eventEntity
import org.gallarel.android.sdk.internal.database.query.timelineEvents
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/**
 * A room's timeline, from the stored events: the snapshot lists the shown events newest first, an edit not among them
 * (the message it edits shows its content). Paginating backwards first fills the gap a limited sync left, then shows
 * older stored events, then fetches older pages from the server. New events, local echoes, their send states, decrypted
 * events and edits, once aggregated on the message they edit, update the snapshot; the listeners hear of it on the
 * main thread.
 */
internal class DefaultTimeline(
        private val roomId: String,
        private var initialEventId: String?,
        private val realmConfiguration: RealmConfiguration,
        private val contextOfEventTask: GetContextOfEventTask,
        private val paginationTask: PaginationTask,
        private val fetchTokenAndPaginateTask: FetchTokenAndPaginateTask,
        private val timelineEventMapper: TimelineEventMapper,
        private val settings: TimelineSettings,
        private val timelineInput: TimelineInput,
        private val timelineEventDecryptor: TimelineEventDecryptor
) : Timeline, TimelineInput.Listener {

    override val timelineID = UUID.randomUUID().toString()

    /**
     * A timeline opened at an event is not live; restartWithEventId(null) makes it live again.
     */
    override val isLive get() = initialEventId == null

    private val listeners = CopyOnWriteArrayList<Timeline.Listener>()
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope and the launches after it.
     */
    private val scope = CoroutineScope(SupervisorJob() + executor.asCoroutineDispatcher())

    @Volatile private var snapshot: List<TimelineEvent> = emptyList()
    /**
     * This is the oldest event in the window. rebuild anchors on it, so the window keeps its start
     * when newer events arrive.
     */
    @Volatile private var oldestShownEventId: String? = null
    /**
     * This counts the stored events older than the window, which equals the window's start index
     * in the filtered list.
     */
    @Volatile private var storedOlderCount = 0
    /**
     * This is the server token for the next older page. It is null until a first page has been
     * fetched from the oldest stored event.
     */
    @Volatile private var backwardToken: String? = null
    /**
     * This is set once the server or the stored room creation event shows there is nothing older.
     */
    @Volatile private var reachedStart = false
    @Volatile private var started = false
    /**
     * This stays open from start to dispose because the live editSummaries results and their
     * listener depend on it.
     */
    private var realm: Realm? = null
    private var editSummaries: RealmResults<EventAnnotationsSummaryEntity>? = null

    override fun addListener(listener: Timeline.Listener): Boolean {
        val added = listeners.add(listener)
        // A listener added after start gets the current snapshot on the main thread, after any
        // work already queued on the executor.
        if (started) scope.launch { withContext(Dispatchers.Main) { listener.onTimelineUpdated(snapshot) } }
        return added
    }

    override fun removeListener(listener: Timeline.Listener) = listeners.remove(listener)

    override fun removeAllListeners() = listeners.clear()

    override fun start() {
        if (started) return
        started = true
        timelineInput.listeners.add(this)
        timelineEventDecryptor.addListener(this)
        // Any change to the room's annotation summaries, such as an aggregated edit, triggers a
        // rebuild with no new event ids.
        editSummaries = Realm.getInstance(realmConfiguration).also { realm = it }
                .where(EventAnnotationsSummaryEntity::class.java).equalTo("roomId", roomId).findAll()
                .also { it.addChangeListener(RealmChangeListener { onRoomChanged(roomId, emptyList()) }) }
        scope.launch {
            // An initial event that is not stored yet is fetched with its context first. A failure
            // is reported to listeners, and the window is still built from what is stored.
            initialEventId?.let { eventId ->
                val known = realmConfiguration.withRealm { it.eventEntity(eventId) != null }
                if (!known) runCatching { contextOfEventTask.execute(GetContextOfEventTask.Params(roomId, eventId)) }
                        .onFailure { notifyFailure(it) }
            }
            timelineEventDecryptor.decryptNewEvents(roomId, retryMissingKeys = true)
            rebuild(moveBack = 0)
        }
    }

    override fun dispose() {
        // started goes false first so onRoomChanged and paginate stop queuing work before the
        // scope is cancelled.
        started = false
        timelineInput.listeners.remove(this)
        timelineEventDecryptor.removeListener(this)
        editSummaries?.removeAllChangeListeners()
        realm?.close()
        scope.cancel()
        executor.shutdown()
    }

    override fun restartWithEventId(eventId: String?) {
        initialEventId = eventId
        // Clearing the anchor makes the next rebuild centre on the new event, or on the newest
        // events when the id is null.
        oldestShownEventId = null
        scope.launch {
            eventId?.let { id ->
                val known = realmConfiguration.withRealm { it.eventEntity(id) != null }
                if (!known) runCatching { contextOfEventTask.execute(GetContextOfEventTask.Params(roomId, id)) }
                        .onFailure { notifyFailure(it) }
            }
            rebuild(moveBack = 0)
        }
    }

    /**
     * Only backwards loading applies. More exists while stored events sit before the window, the
     * start is not reached, or a gap token is pending; storedOlderCount 0, reachedStart true and
     * no gap give false.
     */
    override fun hasMoreToLoad(direction: Timeline.Direction) =
            direction == Timeline.Direction.BACKWARDS && (storedOlderCount > 0 || !reachedStart || roomId in timelineInput.gapTokens)

    override fun paginate(direction: Timeline.Direction, count: Int) {
        if (direction != Timeline.Direction.BACKWARDS || !started) return
        scope.launch {
            // The gap a limited sync left is filled before anything older. Otherwise stored events
            // are shown first, and the server is asked only for the shortfall; count 30 with 10
            // stored older events fetches 20.
            val gapToken = timelineInput.gapTokens[roomId]
            if (gapToken != null) fillGap(gapToken, count)
            else if (storedOlderCount < count && !reachedStart) fetchOlder(count - storedOlderCount)
            // The window moves back by count even after a failed fetch, so stored events still
            // show; the start index is clamped at 0.
            rebuild(moveBack = count)
        }
    }

    /** Fetches a page of the events a limited sync left out; the gap closes once a page brings no new event. */
    private suspend fun fillGap(token: String, count: Int) {
        try {
            val response = paginationTask.execute(PaginationTask.Params(roomId, token, Timeline.Direction.BACKWARDS, count))
            // A page counts as progress only when it was persisted successfully. Any other result,
            // or a missing next token, closes the gap.
            val next = response.nextToken.takeIf { response.result == TokenChunkEventPersistor.Result.SUCCESS }
            // remove(roomId, token) drops the entry only while it still holds this token, so a
            // newer gap token set meanwhile is kept.
            if (next != null) timelineInput.gapTokens[roomId] = next else timelineInput.gapTokens.remove(roomId, token)
            if (response.result == TokenChunkEventPersistor.Result.REACHED_END) reachedStart = true
        } catch (failure: Throwable) {
            notifyFailure(failure)
        }
    }

    override fun pendingEventCount() = snapshot.count { it.sendState.isSending() }

    override fun failedToDeliverEventCount() = snapshot.count { it.sendState.hasFailed() }

    /**
     * Indexes refer to the snapshot, newest first, so index 0 is the latest shown event. The
     * result is null when the id is not shown.
     */
    override fun getIndexOfEvent(eventId: String?): Int? = snapshot.indexOfFirst { it.eventId == eventId }.takeIf { it >= 0 }

    override fun getTimelineEventAtIndex(index: Int): TimelineEvent? = snapshot.getOrNull(index)

    override fun getTimelineEventWithId(eventId: String?): TimelineEvent? = snapshot.firstOrNull { it.eventId == eventId }

    override fun getFirstDisplayableEventId(eventId: String): String? = getTimelineEventWithId(eventId)?.eventId

    override fun onLocalEchoCreated(roomId: String, timelineEvent: TimelineEvent) = onRoomChanged(roomId, emptyList())

    override fun onLocalEchoUpdated(roomId: String, eventId: String, sendState: SendState) = onRoomChanged(roomId, emptyList())

    override fun onNewTimelineEvents(roomId: String, eventIds: List<String>) = onRoomChanged(roomId, eventIds)

    /**
     * Events of other rooms, and calls before start or after dispose, are ignored. New event ids
     * are announced only after the snapshot containing them has been published.
     */
    private fun onRoomChanged(roomId: String, eventIds: List<String>) {
        if (roomId != this.roomId || !started) return
        scope.launch {
            rebuild(moveBack = 0)
            if (eventIds.isNotEmpty()) withContext(Dispatchers.Main) { listeners.forEach { it.onNewTimelineEvents(eventIds) } }
        }
    }

    private suspend fun fetchOlder(count: Int) {
        // The first stored event is the oldest. With none stored, or when it is the room creation
        // event, there is nothing older to fetch.
        val oldestStored = realmConfiguration.withRealm { realm -> realm.timelineEvents(roomId).firstOrNull()?.let { it.eventId to it.type } }
        if (oldestStored == null || oldestStored.second == EventType.STATE_ROOM_CREATE) {
            reachedStart = true
            return
        }
        try {
            // The first server fetch starts from the oldest stored event id; later fetches
            // continue from the returned token.
            val token = backwardToken
            val response = if (token != null) {
                paginationTask.execute(PaginationTask.Params(roomId, token, Timeline.Direction.BACKWARDS, count))
            } else {
                fetchTokenAndPaginateTask.execute(FetchTokenAndPaginateTask.Params(roomId, oldestStored.first!!, Timeline.Direction.BACKWARDS, count))
            }
            // A null next token means the following fetch starts again from the oldest stored
            // event.
            backwardToken = response.nextToken
            if (response.result == TokenChunkEventPersistor.Result.REACHED_END) reachedStart = true
        } catch (failure: Throwable) {
            notifyFailure(failure)
        }
    }

    /** Rebuilds the snapshot, showing [moveBack] more older events than before. */
    private suspend fun rebuild(moveBack: Int) {
        timelineEventDecryptor.decryptNewEvents(roomId)
        val newSnapshot = realmConfiguration.withRealm { realm ->
            // Only a message, or an encrypted one, can be an edit: the others are kept without reading their content
            val events = realm.timelineEvents(roomId).filter {
                (!settings.filterTypes || it.type in settings.allowedTypes) && (it.type !in EDIT_TYPES || !it.asDomain().isEdit())
            }
            // The anchor is the window's oldest event, or the initial event while there is none
            // yet. If the anchor is filtered out or missing, the window falls back to the newest
            // events.
            val anchorIndex = (oldestShownEventId ?: initialEventId)?.let { id -> events.indexOfFirst { it.eventId == id } } ?: -1
            // For example, with 100 events, initialSize 20, no anchor and moveBack 0, fromIndex is
            // 80 and 20 events show. With the anchor at 80 and moveBack 30, fromIndex is 50.
            val fromIndex = if (anchorIndex >= 0) {
                (anchorIndex - moveBack).coerceAtLeast(0)
            } else {
                (events.size - settings.initialSize - moveBack).coerceAtLeast(0)
            }
            oldestShownEventId = events.getOrNull(fromIndex)?.eventId
            storedOlderCount = fromIndex
            // Each event's display index is its position in the filtered stored list. asReversed
            // yields newest first as a view, without copying.
            events.subList(fromIndex, events.size).mapIndexed { index, entity: EventEntity ->
                timelineEventMapper.map(realm, entity, fromIndex + index, settings.buildReadReceipts)
            }.asReversed()
        }
        snapshot = newSnapshot
        withContext(Dispatchers.Main) { listeners.forEach { it.onTimelineUpdated(newSnapshot) } }
    }

    /**
     * Failures from the context fetch, gap fill and older fetch all reach listeners this way, on
     * the main thread, and the rebuild still follows.
     */
    private suspend fun notifyFailure(failure: Throwable) =
            withContext(Dispatchers.Main) { listeners.forEach { it.onTimelineFailure(failure) } }

    companion object {
        private val EDIT_TYPES = listOf(EventType.MESSAGE, EventType.ENCRYPTED)
    }
}
