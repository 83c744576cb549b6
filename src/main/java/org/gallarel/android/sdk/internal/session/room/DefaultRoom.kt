/*
 * Presents one room as a single Room object. Each delegated service interface forwards its calls
 * to the per-room instance passed in. The summary calls and search are written here and look the
 * room up by its roomId. The instance holds no state beyond these references, so two DefaultRoom
 * objects for the same id read the same stored summary.
 */
package org.gallarel.android.sdk.internal.session.room

import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.alias.AliasService
import org.gallarel.android.sdk.api.session.room.call.RoomCallService
import org.gallarel.android.sdk.api.session.room.members.MembershipService
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.relation.RelationService
import org.gallarel.android.sdk.api.session.room.notification.RoomPushRuleService
import org.gallarel.android.sdk.api.session.room.read.ReadService
import org.gallarel.android.sdk.api.session.room.reporting.ReportingService
import org.gallarel.android.sdk.api.session.room.send.DraftService
import org.gallarel.android.sdk.api.session.room.send.SendService
import org.gallarel.android.sdk.api.session.room.state.StateService
import org.gallarel.android.sdk.api.session.room.tags.TagsService
import org.gallarel.android.sdk.api.session.room.timeline.TimelineService
import org.gallarel.android.sdk.api.session.room.typing.TypingService
import org.gallarel.android.sdk.api.session.room.uploads.UploadsService
import org.gallarel.android.sdk.api.session.search.SearchResult
import org.gallarel.android.sdk.api.util.Cancelable
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.internal.session.room.state.SendStateTask
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource
import org.gallarel.android.sdk.internal.session.search.SearchTask
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.task.configureWith

/**
 * A room: its summary, and its services each made for it by its factory.
 */
internal class DefaultRoom(
        override val roomId: String,
        private val roomSummaryDataSource: RoomSummaryDataSource,
        private val timelineService: TimelineService,
        private val sendService: SendService,
        private val draftService: DraftService,
        private val stateService: StateService,
        private val uploadsService: UploadsService,
        private val reportingService: ReportingService,
        private val roomCallService: RoomCallService,
        private val readService: ReadService,
        private val typingService: TypingService,
        private val aliasService: AliasService,
        private val tagsService: TagsService,
        private val cryptoService: CryptoService,
        private val relationService: RelationService,
        private val roomMembersService: MembershipService,
        private val roomPushRuleService: RoomPushRuleService,
        private val taskExecutor: TaskExecutor,
        private val sendStateTask: SendStateTask,
        private val searchTask: SearchTask
) : Room,
        TimelineService by timelineService,
        SendService by sendService,
        DraftService by draftService,
        StateService by stateService,
        UploadsService by uploadsService,
        ReportingService by reportingService,
        RoomCallService by roomCallService,
        ReadService by readService,
        TypingService by typingService,
        AliasService by aliasService,
        TagsService by tagsService,
        RelationService by relationService,
        MembershipService by roomMembersService,
        RoomPushRuleService by roomPushRuleService {

    // The LiveData comes from the data source keyed by roomId, so it follows that stored summary
    // as it changes.
    override fun getRoomSummaryLive(): LiveData<Optional<RoomSummary>> = roomSummaryDataSource.getRoomSummaryLive(roomId)

    // Reads the summary once, returning whatever the data source has for this id, null included.
    override fun roomSummary(): RoomSummary? = roomSummaryDataSource.getRoomSummary(roomId)

    // A missing summary counts as not encrypted, because null == true is false.
    override fun isEncrypted(): Boolean = roomSummary()?.isEncrypted == true

    // Search is always scoped to this room: roomId is placed in the task params between the search
    // term and nextBatch, and every other argument is passed through in its order.
    override fun search(searchTerm: String, nextBatch: String?, orderByRecent: Boolean, limit: Int, beforeLimit: Int,
                        afterLimit: Int, includeProfile: Boolean, callback: MatrixCallback<SearchResult>): Cancelable =
            searchTask.configureWith(SearchTask.Params(searchTerm, roomId, nextBatch, orderByRecent, limit, beforeLimit,
                    afterLimit, includeProfile)) {
                // The caller's callback receives the SearchResult. The returned Cancelable comes
                // from running the configured task on taskExecutor.
                this.callback = callback
            }.executeBy(taskExecutor)
}
