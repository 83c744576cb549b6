/*
 * Dispatches several stored echoes of one room at once. It reads the session id, room id and event
 * id array from its input, skips echoes whose send already failed, marks each remaining one
 * SENDING and posts a SendEventWorker request for it through TimelineSendEventWorkCommon. An id
 * whose send state is unknown passes the filter, since null is not true. Missing input or an
 * uninjected worker fails the work; otherwise the work succeeds, even when no event was posted.
 */
package org.gallarel.android.sdk.internal.session.room.send

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import org.gallarel.android.sdk.api.session.room.send.SendState
import org.gallarel.android.sdk.internal.di.MatrixWorkerFactory
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineSendEventWorkCommon

/**
 * Hands several events of a room (such as the parts of an upload) to the room's send chain, one
 * send work each. Its fields are set by the session component's inject(worker).
 */
internal class MultipleEventSendingDispatcherWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    lateinit var timelineSendEventWorkCommon: TimelineSendEventWorkCommon
    lateinit var localEchoRepository: LocalEchoRepository

    override fun doWork(): Result {
        // The session id is not used here except to be copied into every SendEventWorker's input.
        val sessionId = inputData.getString(MatrixWorkerFactory.KEY_SESSION_ID) ?: return Result.failure()
        val roomId = inputData.getString(SendEventWorker.KEY_ROOM_ID) ?: return Result.failure()
        val eventIds = inputData.getStringArray(KEY_EVENT_IDS) ?: return Result.failure()
        // Not injected: its session is signed out
        if (!::timelineSendEventWorkCommon.isInitialized) return Result.failure()
        // An echo whose upload was cancelled or failed is not sent
        eventIds.filter { localEchoRepository.getSendState(it)?.hasFailed() != true }.forEach { eventId ->
            localEchoRepository.updateSendState(eventId, roomId, SendState.SENDING)
            val request = OneTimeWorkRequest.Builder(SendEventWorker::class.java)
                    .setInputData(SendEventWorker.data(sessionId, roomId, eventId))
                    .build()
            // Keyed by room id, so each send joins that room's chain, and they are posted in the
            // array's order.
            timelineSendEventWorkCommon.postWork(roomId, request)
        }
        return Result.success()
    }

    companion object {
        const val KEY_EVENT_IDS = "eventIds"
    }
}
