/*
 * Session-wide entry point for rooms. Asynchronous work, such as creating, joining, peeking or
 * resolving aliases, goes to a task configured with the caller's callback and run on the
 * TaskExecutor, which returns a Cancelable. Reads of summaries, breadcrumbs and membership changes
 * go straight to the data sources, and Room objects come from the room getter. Nothing is cached
 * here.
 */
package org.gallarel.android.sdk.internal.session.room

import androidx.lifecycle.LiveData
import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.RoomService
import org.gallarel.android.sdk.api.session.room.RoomSummaryQueryParams
import org.gallarel.android.sdk.api.session.room.members.ChangeMembershipState
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.peeking.PeekResult
import org.gallarel.android.sdk.api.util.Cancelable
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.internal.session.room.alias.DeleteRoomAliasTask
import org.gallarel.android.sdk.internal.session.room.alias.GetRoomIdByAliasTask
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomTask
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource
import org.gallarel.android.sdk.internal.session.room.membership.joining.JoinRoomTask
import org.gallarel.android.sdk.internal.session.room.peeking.PeekRoomTask
import org.gallarel.android.sdk.internal.session.room.peeking.ResolveRoomStateTask
import org.gallarel.android.sdk.internal.session.room.read.MarkAllRoomsReadTask
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateBreadcrumbsTask
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.task.configureWith
import javax.inject.Inject

/**
 * The session's rooms: creating and joining them, their summaries and breadcrumbs, aliases and peeking.
 */
internal class DefaultRoomService @Inject constructor(
        private val monarchy: Monarchy,
        private val createRoomTask: CreateRoomTask,
        private val joinRoomTask: JoinRoomTask,
        private val markAllRoomsReadTask: MarkAllRoomsReadTask,
        private val updateBreadcrumbsTask: UpdateBreadcrumbsTask,
        private val roomIdByAliasTask: GetRoomIdByAliasTask,
        private val deleteRoomAliasTask: DeleteRoomAliasTask,
        private val resolveRoomStateTask: ResolveRoomStateTask,
        private val peekRoomTask: PeekRoomTask,
        private val roomGetter: RoomGetter,
        private val roomSummaryDataSource: RoomSummaryDataSource,
        private val roomChangeMembershipStateDataSource: RoomChangeMembershipStateDataSource,
        private val taskExecutor: TaskExecutor
) : RoomService {

    /**
     * createRoomParams is the task's params, unchanged, and the outcome arrives on the callback as
     * a String.
     */
    override fun createRoom(createRoomParams: CreateRoomParams, callback: MatrixCallback<String>): Cancelable =
            createRoomTask.configureWith(createRoomParams) { this.callback = callback }.executeBy(taskExecutor)

    /**
     * roomIdOrAlias, reason and viaServers are wrapped in one Params. reason may be null and
     * viaServers may be empty.
     */
    override fun joinRoom(roomIdOrAlias: String, reason: String?, viaServers: List<String>, callback: MatrixCallback<Unit>): Cancelable =
            joinRoomTask.configureWith(JoinRoomTask.Params(roomIdOrAlias, reason, viaServers)) { this.callback = callback }
                    .executeBy(taskExecutor)

    /**
     * Returns whatever the room getter gives for the id, null included.
     */
    override fun getRoom(roomId: String): Room? = roomGetter.getRoom(roomId)

    /**
     * Accepts an alias as well as an id and passes it unchanged to the summary data source.
     */
    override fun getRoomSummary(roomIdOrAlias: String): RoomSummary? = roomSummaryDataSource.getRoomSummary(roomIdOrAlias)

    override fun getRoomSummaries(queryParams: RoomSummaryQueryParams): List<RoomSummary> = roomSummaryDataSource.getRoomSummaries(queryParams)

    override fun getRoomSummariesLive(queryParams: RoomSummaryQueryParams): LiveData<List<RoomSummary>> =
            roomSummaryDataSource.getRoomSummariesLive(queryParams)

    /**
     * Breadcrumbs take the same query params type as room summaries and come back as summaries
     * too.
     */
    override fun getBreadcrumbs(queryParams: RoomSummaryQueryParams): List<RoomSummary> = roomSummaryDataSource.getBreadcrumbs(queryParams)

    override fun getBreadcrumbsLive(queryParams: RoomSummaryQueryParams): LiveData<List<RoomSummary>> =
            roomSummaryDataSource.getBreadcrumbsLive(queryParams)

    /**
     * Unlike the other task calls, this one sets no callback. The caller gets only the Cancelable
     * and never learns whether the breadcrumbs update succeeded.
     */
    override fun onRoomDisplayed(roomId: String): Cancelable =
            updateBreadcrumbsTask.configureWith(UpdateBreadcrumbsTask.Params(roomId)).executeBy(taskExecutor)

    /**
     * All listed rooms go to one task run, and an empty list still starts the task.
     */
    override fun markAllAsRead(roomIds: List<String>, callback: MatrixCallback<Unit>): Cancelable =
            markAllRoomsReadTask.configureWith(MarkAllRoomsReadTask.Params(roomIds)) { this.callback = callback }.executeBy(taskExecutor)

    /**
     * searchOnServer goes to the task unchanged, and the result reaches the callback wrapped in an
     * Optional.
     */
    override fun getRoomIdByAlias(roomAlias: String, searchOnServer: Boolean, callback: MatrixCallback<Optional<String>>): Cancelable =
            roomIdByAliasTask.configureWith(GetRoomIdByAliasTask.Params(roomAlias, searchOnServer)) { this.callback = callback }
                    .executeBy(taskExecutor)

    override fun deleteRoomAlias(roomAlias: String, callback: MatrixCallback<Unit>): Cancelable =
            deleteRoomAliasTask.configureWith(DeleteRoomAliasTask.Params(roomAlias)) { this.callback = callback }.executeBy(taskExecutor)

    /**
     * Synchronous, unlike getRoomIdByAlias. A null answer from the room getter is returned as it
     * is.
     */
    override fun getExistingDirectRoomWithUser(otherUserId: String): String? = roomGetter.getDirectRoomWith(otherUserId)

    override fun getChangeMembershipsLive(): LiveData<Map<String, ChangeMembershipState>> = roomChangeMembershipStateDataSource.getLiveStates()

    /**
     * Peeks by id or alias, and the PeekResult reaches the caller through the callback.
     */
    override fun peekRoom(roomIdOrAlias: String, callback: MatrixCallback<PeekResult>): Cancelable =
            peekRoomTask.configureWith(PeekRoomTask.Params(roomIdOrAlias)) { this.callback = callback }.executeBy(taskExecutor)
}
