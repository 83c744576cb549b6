/*
 * Gives a session its WorkManager and work request builders that put a session-specific tag on
 * every request. cancelAllWorks can then remove exactly the work queued through these builders.
 * The WorkManager instance is looked up from the context only on first use. The companion holds
 * the shared network constraint and backoff delay for callers to apply to their requests.
 */
package org.gallarel.android.sdk.internal.di

import android.content.Context
import androidx.work.Constraints
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The session's access to WorkManager: its work requests carry the session's tag, so that signing out
 * cancels them all.
 */
internal class WorkManagerProvider @Inject constructor(
        context: Context,
        sessionId: String
) {
    /**
     * For example, the session id abc gives the tag MatrixSDK-abc. Two sessions share a tag only
     * when their ids are equal, since the prefix is fixed.
     */
    val tag = MATRIX_SDK_TAG_PREFIX + sessionId

    val workManager: WorkManager by lazy { WorkManager.getInstance(context) }

    inline fun <reified W : ListenableWorker> matrixOneTimeWorkRequestBuilder(): OneTimeWorkRequest.Builder =
            OneTimeWorkRequest.Builder(W::class.java).addTag(tag)

    inline fun <reified W : ListenableWorker> matrixPeriodicWorkRequestBuilder(repeatInterval: Long,
                                                                              repeatIntervalTimeUnit: TimeUnit): PeriodicWorkRequest.Builder =
            PeriodicWorkRequest.Builder(W::class.java, repeatInterval, repeatIntervalTimeUnit).addTag(tag)

    /**
     * Cancels only work that carries this session's tag, so other sessions' work keeps running.
     */
    fun cancelAllWorks() {
        workManager.cancelAllWorkByTag(tag)
    }

    companion object {
        private const val MATRIX_SDK_TAG_PREFIX = "MatrixSDK-"

        /**
         * Work that needs the homeserver waits for a network connection.
         */
        val workConstraints: Constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

        // Use min value, smaller value will be ignored
        const val BACKOFF_DELAY = 10_000L
    }
}
