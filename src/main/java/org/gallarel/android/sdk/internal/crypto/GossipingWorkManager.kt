/*
 * Builds one-time WorkManager requests with the shared constraints and a linear backoff, and
 * enqueues them all under one unique work name so they form a single chain.
 */
package org.gallarel.android.sdk.internal.crypto

import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Queues the gossiping workers (send a request, cancel it, send a secret) one after the other.
 */
internal class GossipingWorkManager @Inject constructor(
        private val workManagerProvider: WorkManagerProvider
) {
    /**
     * Inline and reified so the worker class is fixed at each call site; the backoff delay is in
     * milliseconds.
     */
    inline fun <reified W : ListenableWorker> createWork(data: Data): OneTimeWorkRequest =
            workManagerProvider.matrixOneTimeWorkRequestBuilder<W>()
                    .setConstraints(WorkManagerProvider.workConstraints)
                    .setInputData(data)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, WorkManagerProvider.BACKOFF_DELAY, TimeUnit.MILLISECONDS)
                    .build()

    /**
     * With the default APPEND, a new request waits for those already in the chain; any other
     * policy passed here acts on that whole shared chain.
     */
    fun postWork(workRequest: OneTimeWorkRequest, policy: ExistingWorkPolicy = ExistingWorkPolicy.APPEND) {
        workManagerProvider.workManager
                .beginUniqueWork(UNIQUE_WORK_NAME, policy, workRequest)
                .enqueue()
    }

    companion object {
        private const val UNIQUE_WORK_NAME = "GossipingWorkManager"
    }
}
