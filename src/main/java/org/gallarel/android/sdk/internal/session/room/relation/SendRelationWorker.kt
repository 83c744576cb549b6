/*
 * Sends one stored local echo to its room and keeps the echo's send state in step. It parses the
 * JSON params, loads the echo's current type and content, and marks it SENDING before sending with
 * its event id. On success it marks the echo SENT; on a network failure it asks WorkManager for a
 * retry; on any other failure it marks it UNDELIVERED.
 */
package org.gallarel.android.sdk.internal.session.room.relation

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.squareup.moshi.JsonClass
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.session.room.send.SendState
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository

/**
 * The work that sends a relation (such as a reaction) to an event: its local echo goes to the
 * homeserver, retried by WorkManager while the network fails. Its work data is its [Params] as
 * JSON; its fields are set by the session component's inject(worker).
 */
class SendRelationWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    /**
     * Stored as JSON under KEY_PARAMS; this worker never reads relationType or lastFailureMessage.
     */
    @JsonClass(generateAdapter = true)
    data class Params(
            val sessionId: String,
            val roomId: String,
            val eventId: String,
            val relationType: String? = null,
            val lastFailureMessage: String? = null
    )

    /**
     * Assigned from outside before doWork runs; only roomAPI is checked with isInitialized.
     */
    internal lateinit var roomAPI: RoomAPI
    internal lateinit var globalErrorReceiver: GlobalErrorReceiver
    internal lateinit var localEchoRepository: LocalEchoRepository

    /**
     * runBlocking holds WorkManager's worker thread until the suspend send finishes.
     */
    override fun doWork(): Result = runBlocking { work() }

    private suspend fun work(): Result {
        // Absent data, or JSON that parses to null, fails the work with no retry.
        val params = inputData.getString(KEY_PARAMS)?.let { MoshiProvider.providesMoshi().adapter(Params::class.java).fromJson(it) }
                ?: return Result.failure()
        // Not injected: its session is signed out
        if (!::roomAPI.isInitialized) return Result.failure()
        // The echo is read at send time, so content changed after enqueueing is what gets sent. A
        // deleted echo, or one without a type, ends the work as a failure.
        val event = localEchoRepository.getUpToDateEcho(params.eventId) ?: return Result.failure()
        val type = event.type ?: return Result.failure()
        return try {
            localEchoRepository.updateSendState(params.eventId, params.roomId, SendState.SENDING)
            executeRequest(globalErrorReceiver) { roomAPI.send(params.eventId, params.roomId, type, event.content.orEmpty()) }
            localEchoRepository.updateSendState(params.eventId, params.roomId, SendState.SENT)
            Result.success()
        } catch (failure: Throwable) {
            // On a retry the state stays SENDING; any other error marks the echo UNDELIVERED.
            if (failure is Failure.NetworkConnection) return Result.retry()
            localEchoRepository.updateSendState(params.eventId, params.roomId, SendState.UNDELIVERED)
            Result.failure()
        }
    }

    companion object {
        const val KEY_PARAMS = "params"
    }
}
