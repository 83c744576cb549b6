/*
 * Moves a user's read marker and read receipt in a room, both on the server and in the local
 * store. DefaultSetReadMarkersTask works out which event ids to send and posts them in one
 * request. Only after that succeeds does it apply the same change locally in a transaction. The
 * other classes route their changes through that task, and DefaultReadService also reads the
 * stored marker, both once and as live data.
 */
package org.gallarel.android.sdk.internal.session.room.read

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.room.read.ReadService
import org.gallarel.android.sdk.api.util.Cancelable
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.api.util.toOptional
import org.gallarel.android.sdk.internal.database.helper.eventId
import org.gallarel.android.sdk.internal.database.helper.highlightCount
import org.gallarel.android.sdk.internal.database.helper.notificationCount
import org.gallarel.android.sdk.internal.database.helper.transaction
import org.gallarel.android.sdk.internal.database.helper.withRealm
import org.gallarel.android.sdk.internal.database.mapper.ReadReceiptsSummaryMapper
import org.gallarel.android.sdk.internal.database.model.ReadMarkerEntity
import org.gallarel.android.sdk.internal.database.query.roomSummaryEntity
import org.gallarel.android.sdk.internal.database.query.timelineEvents
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.sync.ReadReceiptHandler
import org.gallarel.android.sdk.internal.session.sync.RoomFullyReadHandler
import org.gallarel.android.sdk.internal.task.Task
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.task.configureWith
import javax.inject.Inject

/**
 * Moves the user's read marker and read receipt in a room; without event ids, the forced ones (both when neither is) go to
 * the room's latest event.
 */
internal interface SetReadMarkersTask : Task<SetReadMarkersTask.Params, Unit> {
    data class Params(
            val roomId: String,
            val fullyReadEventId: String? = null,
            val readReceiptEventId: String? = null,
            val forceReadMarker: Boolean = false,
            val forceReadReceipt: Boolean = false
    )
}

internal class DefaultSetReadMarkersTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val monarchy: Monarchy,
        private val roomFullyReadHandler: RoomFullyReadHandler,
        private val readReceiptHandler: ReadReceiptHandler,
        private val userId: String,
        private val globalErrorReceiver: GlobalErrorReceiver
) : SetReadMarkersTask {

    override suspend fun execute(params: SetReadMarkersTask.Params) {
        // The latest event is the last timeline event whose id does not start with "$local."; it
        // is null when there is no such event.
        val latest = monarchy.withRealm { realm -> realm.timelineEvents(params.roomId).lastOrNull { !it.eventId.orEmpty().startsWith("\$local.") }?.eventId }
        // Traced: Params(roomId) sends both markers at the latest event. readReceiptEventId = E on
        // its own sends only the receipt E. forceReadReceipt on its own sends only the receipt, at
        // the latest event, because the marker is neither given nor forced.
        val fullyRead = params.fullyReadEventId ?: latest.takeIf { params.forceReadMarker || params.readReceiptEventId == null && !params.forceReadReceipt }
        val receipt = params.readReceiptEventId ?: latest.takeIf { params.forceReadReceipt || params.fullyReadEventId == null && !params.forceReadMarker }
        val markers = mutableMapOf<String, String>()
        fullyRead?.let { markers[READ_MARKER] = it }
        receipt?.let { markers[READ_RECEIPT] = it }
        // If no ids are given and there is no latest event, nothing is sent and nothing changes
        // locally.
        if (markers.isEmpty()) return
        // A failed request throws here, before the transaction, so the local store is left
        // unchanged.
        executeRequest(globalErrorReceiver) { roomAPI.sendReadMarker(params.roomId, markers) }
        // The local handlers get payloads in the shapes they take from sync: {event_id: id} for
        // the marker and {id: {m.read: {userId: {}}}} for the receipt.
        monarchy.transaction { realm ->
            fullyRead?.let { roomFullyReadHandler.handle(realm, params.roomId, mapOf("event_id" to it)) }
            receipt?.let {
                readReceiptHandler.handle(realm, params.roomId, mapOf(it to mapOf(READ_RECEIPT to mapOf(userId to emptyMap<String, Any>()))), userId)
                // The unread and highlight counts are reset only when the receipt is on the latest
                // event. A receipt on an older event leaves them as they are, and a room with no
                // summary is skipped.
                if (it == latest) realm.roomSummaryEntity(params.roomId)?.apply { notificationCount = 0; highlightCount = 0 }
            }
        }
    }

    companion object {
        /**
         * READ_MARKER is a key of the request body; READ_RECEIPT is used both there and in the
         * local receipt payload.
         */
        const val READ_MARKER = "m.fully_read"
        const val READ_RECEIPT = "m.read"
    }
}

/**
 * Marks rooms read up to their latest events.
 */
internal interface MarkAllRoomsReadTask : Task<MarkAllRoomsReadTask.Params, Unit> {
    data class Params(val roomIds: List<String>)
}

internal class DefaultMarkAllRoomsReadTask @Inject constructor(private val readMarkersTask: SetReadMarkersTask) : MarkAllRoomsReadTask {

    override suspend fun execute(params: MarkAllRoomsReadTask.Params) {
        // Rooms are handled one after another, with one request each. An error stops the loop, so
        // the rooms after the failing one stay unread; an empty list does nothing.
        params.roomIds.forEach { readMarkersTask.execute(SetReadMarkersTask.Params(it, forceReadMarker = true, forceReadReceipt = true)) }
    }
}

/**
 * The user's read marker and receipt in a room.
 */
internal class DefaultReadService @AssistedInject constructor(
        @Assisted private val roomId: String,
        private val monarchy: Monarchy,
        private val taskExecutor: TaskExecutor,
        private val setReadMarkersTask: SetReadMarkersTask,
        private val readReceiptsSummaryMapper: ReadReceiptsSummaryMapper,
        private val userId: String
) : ReadService {

    /**
     * READ_RECEIPT forces only the receipt, READ_MARKER only the marker, and any other value
     * forces both. Each forced one goes to the latest event.
     */
    override fun markAsRead(params: ReadService.MarkAsReadParams, callback: MatrixCallback<Unit>): Cancelable =
            setReadMarkersTask.configureWith(SetReadMarkersTask.Params(
                    roomId,
                    forceReadMarker = params != ReadService.MarkAsReadParams.READ_RECEIPT,
                    forceReadReceipt = params != ReadService.MarkAsReadParams.READ_MARKER)) {
                this.callback = callback
            }.executeBy(taskExecutor)

    /**
     * Only the receipt moves, because with an id given and nothing forced the task leaves the
     * marker alone.
     */
    override fun setReadReceipt(eventId: String, callback: MatrixCallback<Unit>): Cancelable =
            setReadMarkersTask.configureWith(SetReadMarkersTask.Params(roomId, readReceiptEventId = eventId)) {
                this.callback = callback
            }.executeBy(taskExecutor)

    override fun setReadMarker(fullyReadEventId: String, callback: MatrixCallback<Unit>): Cancelable =
            setReadMarkersTask.configureWith(SetReadMarkersTask.Params(roomId, fullyReadEventId = fullyReadEventId)) {
                this.callback = callback
            }.executeBy(taskExecutor)

    /** Whether the event is at or before the read marker in the timeline. */
    override fun isEventRead(eventId: String): Boolean = monarchy.withRealm { realm ->
        val marker = realm.where(ReadMarkerEntity::class.java).equalTo("roomId", roomId).findFirst()?.eventId
                ?: return@withRealm false
        // Example: with timeline ids [a, b, c] and the marker on b, a and b count as read and c
        // does not. An event or a marker that is absent from the timeline gives false.
        val ids = realm.timelineEvents(roomId).map { it.eventId }
        val markerIndex = ids.indexOf(marker)
        val eventIndex = ids.indexOf(eventId)
        markerIndex >= 0 && eventIndex in 0..markerIndex
    }

    override fun getReadMarkerLive(): LiveData<Optional<String>> {
        val live = monarchy.findAllMappedWithChanges(
                { realm -> realm.where(ReadMarkerEntity::class.java).equalTo("roomId", roomId) },
                { entity -> entity.eventId.orEmpty() }
        )
        // Empty when the room has no marker row; otherwise it holds the first row's id.
        return Transformations.map(live) { it.firstOrNull().toOptional() }
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(roomId: String): ReadService
    }
}
