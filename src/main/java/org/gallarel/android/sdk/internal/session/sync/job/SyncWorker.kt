/*
 * Runs one session sync inside WorkManager and, when the input marks the run periodic, queues the
 * next run itself after the current one ends. Every request goes under one unique work name with
 * REPLACE, so a new request displaces whatever is still waiting. Params travel as work input data:
 * the companion functions write them and doWork reads them back before running the sync.
 */
package org.gallarel.android.sdk.internal.session.sync.job

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.squareup.moshi.JsonClass
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.failure.MatrixError
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.di.WorkerParamsFactory
import org.gallarel.android.sdk.internal.network.NetworkConnectivityChecker
import org.gallarel.android.sdk.internal.session.sync.SyncTask
import timber.log.Timber
import java.util.concurrent.TimeUnit

private const val DEFAULT_LONG_POLL_TIMEOUT = 0L

/**
 * The sync in the background: one sync of the session, then, when periodic, the next one after its
 * delay. Its members are set by the session component's inject(worker).
 */
class SyncWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    /**
     * An absent timeout or delay is 0 and an absent periodic flag is false.
     */
    @JsonClass(generateAdapter = true)
    data class Params(
            val sessionId: String,
            val timeout: Long = 0,
            val delay: Long = 0,
            val periodic: Boolean = false,
            val lastFailureMessage: String? = null
    )

    internal lateinit var syncTask: SyncTask
    internal lateinit var networkConnectivityChecker: NetworkConnectivityChecker
    internal lateinit var workManagerProvider: WorkManagerProvider

    override fun doWork(): Result {
        // Missing or unreadable input data ends the work as failed without queuing another run,
        // which also stops a periodic chain.
        val params = WorkerParamsFactory.fromData<Params>(inputData) ?: return Result.failure()
        if (!::syncTask.isInitialized) return Result.failure()
        Timber.i("Sync work starting")
        // timeout is in seconds and is multiplied by 1000 before it reaches the sync, so a timeout
        // of 30 becomes 30000. runBlocking holds this worker thread until the suspend call
        // returns, and runCatching sends any thrown error to the failure branch below.
        return runCatching { runBlocking { syncTask.execute(SyncTask.Params(params.timeout * 1000)) } }.fold(
                {
                    if (params.periodic) {
                        automaticallyBackgroundSync(workManagerProvider, params.sessionId, params.timeout, params.delay)
                    }
                    Result.success()
                },
                { failure ->
                    val isTokenError = failure is Failure.ServerError && failure.error.code == MatrixError.M_UNKNOWN_TOKEN
                    if (isTokenError || !params.periodic) {
                        Result.failure()
                    } else {
                        automaticallyBackgroundSync(workManagerProvider, params.sessionId, params.timeout, params.delay)
                        Result.success()
                    }
                }
        )
    }

    companion object {
        private const val BG_SYNC_WORK_NAME = "BG_SYNCP"

        /**
         * Queues a single non-periodic sync with no delay. It replaces whatever waits under the
         * same name, so calling it while a periodic run is pending cancels that chain, and the
         * one-shot run will not start it again.
         */
        internal fun requireBackgroundSync(workManagerProvider: WorkManagerProvider, sessionId: String, serverTimeout: Long = DEFAULT_LONG_POLL_TIMEOUT) {
            val data = WorkerParamsFactory.toData(Params(sessionId, serverTimeout, 0L, false))
            val workRequest = workManagerProvider.matrixOneTimeWorkRequestBuilder<SyncWorker>()
                    .setConstraints(WorkManagerProvider.workConstraints)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, WorkManagerProvider.BACKOFF_DELAY, TimeUnit.MILLISECONDS)
                    .setInputData(data)
                    .build()
            workManagerProvider.workManager.enqueueUniqueWork(BG_SYNC_WORK_NAME, ExistingWorkPolicy.REPLACE, workRequest)
        }

        /**
         * Queues the next run after delayInSeconds seconds, 30 by default. The periodic flag in
         * its input makes that run queue its own successor in turn.
         */
        internal fun automaticallyBackgroundSync(workManagerProvider: WorkManagerProvider, sessionId: String, serverTimeout: Long = 0, delayInSeconds: Long = 30) {
            val data = WorkerParamsFactory.toData(Params(sessionId, serverTimeout, delayInSeconds, true))
            val workRequest = workManagerProvider.matrixOneTimeWorkRequestBuilder<SyncWorker>()
                    .setConstraints(WorkManagerProvider.workConstraints)
                    .setInputData(data)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, WorkManagerProvider.BACKOFF_DELAY, TimeUnit.MILLISECONDS)
                    .setInitialDelay(delayInSeconds, TimeUnit.SECONDS)
                    .build()
            workManagerProvider.workManager.enqueueUniqueWork(BG_SYNC_WORK_NAME, ExistingWorkPolicy.REPLACE, workRequest)
        }

        /**
         * Cancels the request waiting under the shared name, which ends a periodic chain because a
         * run queues the next one only when it finishes.
         */
        internal fun stopAnyBackgroundSync(workManagerProvider: WorkManagerProvider) {
            workManagerProvider.workManager.cancelUniqueWork(BG_SYNC_WORK_NAME)
        }
    }
}
