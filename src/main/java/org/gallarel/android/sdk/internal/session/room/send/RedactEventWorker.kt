/*
 * Runs one redaction request synchronously on the worker thread through runBlocking. It reads its
 * Params from the JSON under KEY_PARAMS, sends txID, room id, event id and an optional reason
 * through RoomAPI inside executeRequest, and turns the outcome into a WorkManager Result.
 */
package org.gallarel.android.sdk.internal.session.room.send

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.squareup.moshi.JsonClass
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomAPI

/**
 * The work that redacts an event at the homeserver, retried by WorkManager while the network fails.
 * Its work data is its [Params] as JSON; its fields are set by the session component's inject(worker).
 */
class RedactEventWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    @JsonClass(generateAdapter = true)
    data class Params(
            val sessionId: String,
            val txID: String,
            val roomId: String,
            val eventId: String,
            val reason: String?,
            val lastFailureMessage: String? = null
    )

    internal lateinit var roomAPI: RoomAPI
    internal lateinit var globalErrorReceiver: GlobalErrorReceiver

    override fun doWork(): Result = runBlocking { work() }

    private suspend fun work(): Result {
        // Missing params, or JSON that parses to null, fails the work with no retry.
        val params = inputData.getString(KEY_PARAMS)?.let { MoshiProvider.providesMoshi().adapter(Params::class.java).fromJson(it) }
                ?: return Result.failure()
        // Not injected: its session is signed out
        if (!::roomAPI.isInitialized) return Result.failure()
        return try {
            executeRequest(globalErrorReceiver) {
                // Example: reason "spam" sends the body {"reason": "spam"}, while a null reason
                // sends an empty map and never a null body.
                roomAPI.redactEvent(params.txID, params.roomId, params.eventId, params.reason?.let { mapOf("reason" to it) }.orEmpty())
            }
            Result.success()
        } catch (failure: Throwable) {
            // Only a network connection failure is retried; any other error, such as a refusal
            // from the server, ends the work as failed for good.
            if (failure is Failure.NetworkConnection) Result.retry() else Result.failure()
        }
    }

    companion object {
        const val KEY_PARAMS = "params"
    }
}
