/*
 * Sends one stored verification event as WorkManager work. The input names the event, the
 * repository supplies its current local echo, and the task sends it. The three lateinit fields
 * must be set before doWork runs, or the first access throws.
 */
package org.gallarel.android.sdk.internal.crypto.verification

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.internal.crypto.tasks.SendVerificationMessageTask
import org.gallarel.android.sdk.internal.session.room.send.CancelSendTracker
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository

/**
 * The work that sends a verification message's local echo to its room, unless its sending was cancelled; its
 * output carries the sent event's id. Its fields are set by the session component that injects it.
 */
internal class SendVerificationMessageWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    lateinit var sendVerificationMessageTask: SendVerificationMessageTask
    lateinit var localEchoRepository: LocalEchoRepository
    lateinit var cancelSendTracker: CancelSendTracker

    /**
     * runBlocking holds the worker's background thread until the suspending work returns.
     */
    override fun doWork(): Result = runBlocking { work() }

    private suspend fun work(): Result {
        val eventId = inputData.getString(KEY_EVENT_ID) ?: return Result.failure()
        val event = localEchoRepository.getUpToDateEcho(eventId) ?: return Result.failure()
        // A requested cancel is recorded and the work ends as a success, with nothing sent.
        if (cancelSendTracker.isCancelRequestedFor(eventId, event.roomId)) {
            cancelSendTracker.markCancelled(eventId, event.roomId!!)
            return Result.success()
        }
        return try {
            val sentId = sendVerificationMessageTask.execute(SendVerificationMessageTask.Params(event))
            // The sent id goes out under the same key that named the input.
            Result.success(Data.Builder().putString(KEY_EVENT_ID, sentId).build())
        } catch (failure: Throwable) {
            // Any thrown failure ends the work as failed.
            Result.failure()
        }
    }

    companion object {
        const val KEY_EVENT_ID = "eventId"
    }
}
