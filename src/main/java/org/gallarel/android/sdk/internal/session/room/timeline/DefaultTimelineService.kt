/*
 * Builds the timelines of one room and reads that room's single events from the Realm store. The
 * room is fixed when the assisted factory creates the service. createTimeline hands the store
 * configuration, the pagination and context tasks, the shared TimelineInput and the decryptor to a
 * new timeline object. getTimeLineEvent reads an event once, together with its position among the
 * room's timeline events. getTimeLineEventLive watches a query by event id and turns each change
 * into a LiveData that holds at most one event.
 */
package org.gallarel.android.sdk.internal.session.room.timeline

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineService
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.api.util.toOptional
import org.gallarel.android.sdk.internal.database.RealmSessionProvider
import org.gallarel.android.sdk.internal.database.helper.withRealm
import org.gallarel.android.sdk.internal.database.mapper.ReadReceiptsSummaryMapper
import org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper
import org.gallarel.android.sdk.internal.database.model.EventEntity
import org.gallarel.android.sdk.internal.database.query.eventEntity
import org.gallarel.android.sdk.internal.database.query.timelineEvents
import org.gallarel.android.sdk.internal.session.room.membership.LoadRoomMembersTask
import org.gallarel.android.sdk.internal.task.TaskExecutor

/**
 * A room's timelines, and its single timeline events, once or live.
 */
internal class DefaultTimelineService @AssistedInject constructor(
        @Assisted private val roomId: String,
        private val monarchy: Monarchy,
        private val realmSessionProvider: RealmSessionProvider,
        private val timelineInput: TimelineInput,
        private val taskExecutor: TaskExecutor,
        private val contextOfEventTask: GetContextOfEventTask,
        private val eventDecryptor: TimelineEventDecryptor,
        private val paginationTask: PaginationTask,
        private val fetchTokenAndPaginateTask: FetchTokenAndPaginateTask,
        private val timelineEventMapper: TimelineEventMapper,
        private val readReceiptsSummaryMapper: ReadReceiptsSummaryMapper,
        private val loadRoomMembersTask: LoadRoomMembersTask
) : TimelineService {

    /**
     * Every call returns a new timeline object. The event id passes unchanged as its initial
     * event, next to the room id, the store configuration and the collaborators listed here.
     */
    override fun createTimeline(eventId: String?, settings: TimelineSettings): Timeline = DefaultTimeline(
            roomId = roomId,
            initialEventId = eventId,
            realmConfiguration = monarchy.realmConfiguration,
            contextOfEventTask = contextOfEventTask,
            paginationTask = paginationTask,
            fetchTokenAndPaginateTask = fetchTokenAndPaginateTask,
            timelineEventMapper = timelineEventMapper,
            settings = settings,
            timelineInput = timelineInput,
            timelineEventDecryptor = eventDecryptor
    )

    /**
     * Reads inside a Realm opened for this call and gives null when no stored event has the id.
     * The index passed to the mapper is the event's position in the room's timeline events. It is
     * -1 when the event is stored but not among them, since indexOf returns -1 for a missing
     * element.
     */
    override fun getTimeLineEvent(eventId: String): TimelineEvent? = monarchy.withRealm { realm ->
        realm.eventEntity(eventId)?.let { timelineEventMapper.map(realm, it, realm.timelineEvents(roomId).indexOf(it)) }
    }

    override fun getTimeLineEventLive(eventId: String): LiveData<Optional<TimelineEvent>> {
        // The query matches on eventId alone, not on room. Each changed entity is mapped inside a
        // Realm opened just for that mapping.
        val live = monarchy.findAllMappedWithChanges(
                { realm -> realm.where(EventEntity::class.java).equalTo("eventId", eventId) },
                { entity -> monarchy.withRealm { realm -> timelineEventMapper.map(realm, entity) } }
        )
        // Keeps only the first mapped row. An empty result, for example before the event is
        // stored, becomes an empty Optional.
        return Transformations.map(live) { it.firstOrNull().toOptional() }
    }

    /**
     * Only the room id is given at creation; the other constructor arguments come from injection.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(roomId: String): TimelineService
    }
}
