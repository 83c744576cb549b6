/*
 * Builds Room objects on demand. For each id, DefaultRoomFactory asks every per-room service
 * factory for a service bound to that id. It wraps those services in a DefaultRoom together with
 * the session-wide pieces it holds. The crypto service, summary data source, task executor and the
 * state and search tasks are shared by every room it makes, while the other services belong to one
 * room only.
 */
package org.gallarel.android.sdk.internal.session.room

import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.internal.session.room.alias.DefaultAliasService
import org.gallarel.android.sdk.internal.session.room.call.DefaultRoomCallService
import org.gallarel.android.sdk.internal.session.room.draft.DefaultDraftService
import org.gallarel.android.sdk.internal.session.room.membership.DefaultMembershipService
import org.gallarel.android.sdk.internal.session.room.notification.DefaultRoomPushRuleService
import org.gallarel.android.sdk.internal.session.room.read.DefaultReadService
import org.gallarel.android.sdk.internal.session.room.relation.DefaultRelationService
import org.gallarel.android.sdk.internal.session.room.reporting.DefaultReportingService
import org.gallarel.android.sdk.internal.session.room.send.DefaultSendService
import org.gallarel.android.sdk.internal.session.room.state.DefaultStateService
import org.gallarel.android.sdk.internal.session.room.state.SendStateTask
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource
import org.gallarel.android.sdk.internal.session.room.tags.DefaultTagsService
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultTimelineService
import org.gallarel.android.sdk.internal.session.room.typing.DefaultTypingService
import org.gallarel.android.sdk.internal.session.room.uploads.DefaultUploadsService
import org.gallarel.android.sdk.internal.session.search.SearchTask
import org.gallarel.android.sdk.internal.task.TaskExecutor
import javax.inject.Inject

/**
 * Makes a room from its id.
 */
internal interface RoomFactory {
    /**
     * DefaultRoomFactory never returns null here and never checks whether the id names a known
     * room.
     */
    fun create(roomId: String): Room
}

/**
 * Makes each room with the room services its assisted factories make for it.
 */
internal class DefaultRoomFactory @Inject constructor(
        private val cryptoService: CryptoService,
        private val roomSummaryDataSource: RoomSummaryDataSource,
        private val timelineServiceFactory: DefaultTimelineService.Factory,
        private val sendServiceFactory: DefaultSendService.Factory,
        private val draftServiceFactory: DefaultDraftService.Factory,
        private val stateServiceFactory: DefaultStateService.Factory,
        private val uploadsServiceFactory: DefaultUploadsService.Factory,
        private val reportingServiceFactory: DefaultReportingService.Factory,
        private val roomCallServiceFactory: DefaultRoomCallService.Factory,
        private val readServiceFactory: DefaultReadService.Factory,
        private val typingServiceFactory: DefaultTypingService.Factory,
        private val aliasServiceFactory: DefaultAliasService.Factory,
        private val tagsServiceFactory: DefaultTagsService.Factory,
        private val relationServiceFactory: DefaultRelationService.Factory,
        private val membershipServiceFactory: DefaultMembershipService.Factory,
        private val roomPushRuleServiceFactory: DefaultRoomPushRuleService.Factory,
        private val taskExecutor: TaskExecutor,
        private val sendStateTask: SendStateTask,
        private val searchTask: SearchTask
) : RoomFactory {

    /**
     * Each call asks every factory again, so calling create twice with the same id gives two
     * DefaultRoom objects whose services come from separate create calls, not one cached room. A
     * caller that wants a single room per id must keep it itself. Every factory receives the same
     * roomId, which DefaultRoom also uses for its summary lookups and search, so all parts of one
     * room agree on its id. cryptoService, taskExecutor, sendStateTask and searchTask pass the one
     * injected instance to every room.
     */
    override fun create(roomId: String): Room = DefaultRoom(
            roomId = roomId,
            roomSummaryDataSource = roomSummaryDataSource,
            timelineService = timelineServiceFactory.create(roomId),
            sendService = sendServiceFactory.create(roomId),
            draftService = draftServiceFactory.create(roomId),
            stateService = stateServiceFactory.create(roomId),
            uploadsService = uploadsServiceFactory.create(roomId),
            reportingService = reportingServiceFactory.create(roomId),
            roomCallService = roomCallServiceFactory.create(roomId),
            readService = readServiceFactory.create(roomId),
            typingService = typingServiceFactory.create(roomId),
            aliasService = aliasServiceFactory.create(roomId),
            tagsService = tagsServiceFactory.create(roomId),
            cryptoService = cryptoService,
            relationService = relationServiceFactory.create(roomId),
            roomMembersService = membershipServiceFactory.create(roomId),
            roomPushRuleService = roomPushRuleServiceFactory.create(roomId),
            taskExecutor = taskExecutor,
            sendStateTask = sendStateTask,
            searchTask = searchTask
    )
}
