/*
 * WorkManager entry point for the group data task. doWork runs on a background thread and blocks
 * on the suspend task; a network connection failure asks WorkManager to retry, while any other
 * failure ends the work.
 */
package org.gallarel.android.sdk.internal.session.group

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.failure.Failure

/**
 * Fetches the data of the groups named in its input ("groupIds"), retried while the network fails.
 * Its task is set by the session component's inject(worker).
 */
internal class GetGroupDataWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    lateinit var getGroupDataTask: GetGroupDataTask

    override fun doWork(): Result {
        if (!::getGroupDataTask.isInitialized) return Result.failure()
        // A missing id array fails the work; an empty one runs the task over no groups and
        // succeeds.
        val groupIds = inputData.getStringArray(KEY_GROUP_IDS)?.toList() ?: return Result.failure()
        return runBlocking {
            try {
                getGroupDataTask.execute(GetGroupDataTask.Params(groupIds))
                Result.success()
            } catch (failure: Throwable) {
                if (failure is Failure.NetworkConnection) Result.retry() else Result.failure()
            }
        }
    }

    companion object {
        const val KEY_GROUP_IDS = "groupIds"
    }
}
