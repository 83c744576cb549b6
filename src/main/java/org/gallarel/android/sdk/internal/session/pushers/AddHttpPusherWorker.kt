/*
 * Registers an HTTP pusher at the homeserver from the background. enqueue writes the pusher map as
 * JSON into the work input, and doWork parses it back, sends it, then stores it as REGISTERED. The
 * injected fields must be set before doWork runs. A network failure asks WorkManager to retry; any
 * other failure ends the work.
 */
package org.gallarel.android.sdk.internal.session.pushers

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zhuinden.monarchy.Monarchy
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.session.pushers.PusherState
import org.gallarel.android.sdk.internal.database.awaitTransaction
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import java.util.UUID

/**
 * Registers an HTTP pusher at the homeserver, retried by WorkManager while the network fails, and
 * stores it. Its fields are set by the session component's inject(worker).
 */
internal class AddHttpPusherWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    lateinit var pushersAPI: PushersAPI
    lateinit var monarchy: Monarchy
    lateinit var globalErrorReceiver: GlobalErrorReceiver

    override fun doWork(): Result {
        // When pushersAPI was never injected, the work fails rather than throwing on the lateinit
        // access.
        if (!::pushersAPI.isInitialized) return Result.failure()
        // Moshi's Map adapter turns JSON numbers back into Doubles; missing or null input fails
        // the work.
        val pusher = inputData.getString(KEY_PUSHER)?.let { MoshiProvider.providesMoshi().adapter(Map::class.java).fromJson(it) }
                ?: return Result.failure()
        // Blocks the worker's thread until the suspending calls finish, since doWork must return a
        // Result synchronously.
        return runBlocking {
            try {
                setPusher(pusher)
                Result.success()
            } catch (failure: Throwable) {
                if (failure is Failure.NetworkConnection) Result.retry() else Result.failure()
            }
        }
    }

    suspend fun setPusher(pusher: Map<*, *>) {
        @Suppress("UNCHECKED_CAST")
        executeRequest(globalErrorReceiver) { pushersAPI.setPusher(pusher as Map<String, Any?>) }
        // Stored only after the request returned, so a failed registration leaves storage
        // unchanged.
        awaitTransaction(monarchy.realmConfiguration) { realm -> savePusher(realm, pusher, PusherState.REGISTERED) }
    }

    companion object {
        const val KEY_SESSION_ID = "sessionId"
        /**
         * Private because only enqueue writes it and only doWork reads it.
         */
        private const val KEY_PUSHER = "pusher"

        /**
         * Returns the request id, which callers can use to follow this work in WorkManager.
         */
        fun enqueue(workManagerProvider: WorkManagerProvider, sessionId: String, pusher: Map<String, Any>): UUID {
            val data = Data.Builder()
                    .putString(KEY_SESSION_ID, sessionId)
                    .putString(KEY_PUSHER, MoshiProvider.providesMoshi().adapter(Map::class.java).toJson(pusher))
                    .build()
            val request: OneTimeWorkRequest = workManagerProvider.matrixOneTimeWorkRequestBuilder<AddHttpPusherWorker>()
                    .setConstraints(WorkManagerProvider.workConstraints)
                    .setInputData(data)
                    .build()
            workManagerProvider.workManager.enqueue(request)
            return request.id
        }
    }
}
