/*
 * Sends one stored local echo, named by room and event id in its input. It first honours a pending
 * cancel from CancelSendTracker, then reloads the echo from LocalEchoRepository, asks
 * CryptoService whether the room is encrypted and runs SendEventTask inside runBlocking. A network
 * failure asks WorkManager to retry; any other failure marks the echo UNDELIVERED.
 */
package org.gallarel.android.sdk.internal.session.room.send

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.room.send.SendState
import org.gallarel.android.sdk.internal.crypto.tasks.SendEventTask
import org.gallarel.android.sdk.internal.di.MatrixWorkerFactory

/**
 * Sends the local echo of one event to the homeserver, encrypted in an encrypted room; retried by
 * WorkManager while the network fails. Its fields are set by the session component's inject(worker).
 */
internal class SendEventWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    lateinit var localEchoRepository: LocalEchoRepository
    lateinit var sendEventTask: SendEventTask
    lateinit var cryptoService: CryptoService
    lateinit var cancelSendTracker: CancelSendTracker

    override fun doWork(): Result {
        val roomId = inputData.getString(KEY_ROOM_ID) ?: return Result.failure()
        val eventId = inputData.getString(KEY_EVENT_ID) ?: return Result.failure()
        // Not injected: its session is signed out
        if (!::localEchoRepository.isInitialized) return Result.failure()
        // A cancel asked for before the send runs is consumed here and ends the work as a success,
        // so nothing is sent and the chain moves on.
        if (cancelSendTracker.isCancelRequestedFor(eventId, roomId)) {
            cancelSendTracker.markCancelled(eventId, roomId)
            return Result.success()
        }
        // The echo is read when the work runs rather than carried in the input; a missing echo
        // fails the work.
        val event = localEchoRepository.getUpToDateEcho(eventId) ?: return Result.failure()
        return runBlocking {
            try {
                // Whether to encrypt follows the room's state at send time, not at the time the
                // work was queued.
                sendEventTask.execute(SendEventTask.Params(event, cryptoService.isRoomEncrypted(roomId)))
                Result.success()
            } catch (failure: Throwable) {
                if (failure is Failure.NetworkConnection) return@runBlocking Result.retry()
                localEchoRepository.updateSendState(eventId, roomId, SendState.UNDELIVERED)
                // Not a failed work: the room's send chain goes on to its later sends
                Result.success()
            }
        }
    }

    companion object {
        const val KEY_ROOM_ID = "roomId"
        const val KEY_EVENT_ID = "eventId"

        /**
         * Builds the input that doWork reads; the session id key is written here but never read by
         * doWork.
         */
        fun data(sessionId: String, roomId: String, eventId: String): Data = Data.Builder()
                .putString(MatrixWorkerFactory.KEY_SESSION_ID, sessionId)
                .putString(KEY_ROOM_ID, roomId)
                .putString(KEY_EVENT_ID, eventId)
                .build()
    }
}
