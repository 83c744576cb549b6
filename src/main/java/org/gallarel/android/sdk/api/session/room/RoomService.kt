/*
 * Declares the session-wide room operations: creating, joining and peeking at rooms, looking rooms
 * up by id or alias, and querying summaries and breadcrumbs once or as LiveData. Network calls
 * report through a MatrixCallback and return a Cancelable, while the get methods answer
 * synchronously.
 */
package org.gallarel.android.sdk.api.session.room

import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.room.members.ChangeMembershipState
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.peeking.PeekResult
import org.gallarel.android.sdk.api.util.Cancelable
import org.gallarel.android.sdk.api.util.Optional

/**
 * The rooms of the session: creating, joining, finding them and their summaries.
 */
interface RoomService {

    fun createRoom(createRoomParams: CreateRoomParams, callback: MatrixCallback<String>): Cancelable

    /**
     * reason defaults to null and viaServers to an empty list, so a caller can pass just the room
     * and the callback.
     */
    fun joinRoom(roomIdOrAlias: String, reason: String? = null, viaServers: List<String> = emptyList(),
                 callback: MatrixCallback<Unit>): Cancelable

    /**
     * Null means no Room was found for that id.
     */
    fun getRoom(roomId: String): Room?

    fun getRoomSummary(roomIdOrAlias: String): RoomSummary?

    fun getRoomSummaries(queryParams: RoomSummaryQueryParams): List<RoomSummary>

    fun getRoomSummariesLive(queryParams: RoomSummaryQueryParams): LiveData<List<RoomSummary>>

    fun getBreadcrumbs(queryParams: RoomSummaryQueryParams): List<RoomSummary>

    fun getBreadcrumbsLive(queryParams: RoomSummaryQueryParams): LiveData<List<RoomSummary>>

    fun onRoomDisplayed(roomId: String): Cancelable

    fun markAllAsRead(roomIds: List<String>, callback: MatrixCallback<Unit>): Cancelable

    fun getRoomIdByAlias(roomAlias: String, searchOnServer: Boolean, callback: MatrixCallback<Optional<String>>): Cancelable

    fun deleteRoomAlias(roomAlias: String, callback: MatrixCallback<Unit>): Cancelable

    /**
     * Null when no direct room with that user is found.
     */
    fun getExistingDirectRoomWithUser(otherUserId: String): String?

    fun getChangeMembershipsLive(): LiveData<Map<String, ChangeMembershipState>>

    fun peekRoom(roomIdOrAlias: String, callback: MatrixCallback<PeekResult>): Cancelable
}
