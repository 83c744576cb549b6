/*
 * Stores, updates and deletes the local echoes of outgoing events in the session's Realm. Each
 * write runs in a synchronous transaction that also refreshes the room summary. After the commit,
 * TimelineInput is told about the change so open timelines can show it. An echo starts as UNSENT
 * and changes only through updateSendState, which never moves a SYNCED echo back. Reads go through
 * monarchy.withRealm and return domain objects.
 */
package org.gallarel.android.sdk.internal.session.room.send

import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.send.SendState
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.internal.database.RealmSessionProvider
import org.gallarel.android.sdk.internal.database.helper.content
import org.gallarel.android.sdk.internal.database.helper.eventId
import org.gallarel.android.sdk.internal.database.helper.sendStateStr
import org.gallarel.android.sdk.internal.database.helper.transactionSync
import org.gallarel.android.sdk.internal.database.helper.withRealm
import org.gallarel.android.sdk.internal.database.mapper.EventMapper
import org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper
import org.gallarel.android.sdk.internal.database.mapper.asDomain
import org.gallarel.android.sdk.internal.database.mapper.sendState
import org.gallarel.android.sdk.internal.database.mapper.toEntity
import org.gallarel.android.sdk.internal.database.model.EventInsertType
import org.gallarel.android.sdk.internal.database.query.eventEntity
import org.gallarel.android.sdk.internal.database.query.recordInsert
import org.gallarel.android.sdk.internal.database.query.timelineEvents
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineInput
import org.gallarel.android.sdk.internal.task.TaskExecutor
import javax.inject.Inject

/**
 * The local echoes of the events being sent: stored in the room's timeline until the sync brings them back.
 */
internal class LocalEchoRepository @Inject constructor(
        private val monarchy: Monarchy,
        private val taskExecutor: TaskExecutor,
        private val realmSessionProvider: RealmSessionProvider,
        private val roomSummaryUpdater: RoomSummaryUpdater,
        private val timelineInput: TimelineInput,
        private val timelineEventMapper: TimelineEventMapper
) {

    fun createLocalEcho(event: Event) {
        // A missing roomId throws, and a missing eventId throws inside the transaction.
        val roomId = event.roomId ?: throw IllegalStateException("You should have set a roomId for your event")
        val timelineEvent = monarchy.realmConfiguration.transactionSync { realm ->
            val entity = realm.copyToRealm(event.toEntity(roomId, SendState.UNSENT))
            // The insert is recorded as LOCAL_ECHO, with an empty type when the event has none.
            realm.recordInsert(event.eventId!!, event.type.orEmpty(), EventInsertType.LOCAL_ECHO)
            roomSummaryUpdater.update(realm, roomId)
            // The display index is the last position in the room's timeline list, read after the
            // insert.
            timelineEventMapper.map(realm, entity, realm.timelineEvents(roomId).size - 1)
        }
        // Listeners are told only after the transaction has committed.
        timelineInput.onLocalEchoCreated(roomId, timelineEvent)
    }

    fun updateSendState(eventId: String, roomId: String?, sendState: SendState) {
        val found = monarchy.realmConfiguration.transactionSync { realm ->
            val entity = realm.eventEntity(eventId) ?: return@transactionSync false
            // An echo the sync already brought back stays synced.
            if (entity.sendState == SendState.SYNCED && sendState != SendState.SYNCED) return@transactionSync false
            entity.sendStateStr = sendState.name
            // With a null roomId the state still changes, but neither the summary nor the
            // listeners are updated.
            roomId?.let { roomSummaryUpdater.update(realm, it) }
            true
        }
        if (found && roomId != null) timelineInput.onLocalEchoUpdated(roomId, eventId, sendState)
    }

    /** Sets the content an echo is sent with, such as its file's url once uploaded. */
    fun updateEchoContent(eventId: String, content: Content) {
        // The content is stored as JSON; an unknown event id is ignored.
        monarchy.realmConfiguration.transactionSync { realm -> realm.eventEntity(eventId)?.content = EventMapper.contentToJson(content) }
    }

    fun getUpToDateEcho(eventId: String): Event? = monarchy.withRealm { it.eventEntity(eventId)?.asDomain() }

    fun deleteFailedEcho(roomId: String, eventId: String) {
        monarchy.realmConfiguration.transactionSync { realm ->
            realm.eventEntity(eventId)?.takeIf { it.sendState.hasFailed() }?.deleteFromRealm()
            roomSummaryUpdater.update(realm, roomId)
        }
        // An empty list signals a change without adding any events.
        timelineInput.onNewTimelineEvents(roomId, emptyList())
    }

    fun getAllFailedEventsToResend(roomId: String): List<Event> = monarchy.withRealm { realm ->
        realm.timelineEvents(roomId).filter { it.sendState.hasFailed() }.map { it.asDomain() }
    }

    fun getSendState(eventId: String): SendState? = monarchy.withRealm { it.eventEntity(eventId)?.sendState }

    /**
     * Requires both the prefix and a stored entity; a prefixed id with nothing stored gives false.
     */
    fun isLocalEcho(eventId: String) = eventId.startsWith(LOCAL_ID_PREFIX) && monarchy.withRealm { it.eventEntity(eventId)?.eventId != null }

    companion object {
        const val LOCAL_ID_PREFIX = "\$local."
    }
}
