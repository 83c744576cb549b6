/*
 * Clears the session realm on request and reports the outcome through the given callback instead
 * of suspending.
 */
package org.gallarel.android.sdk.internal.session.cache

import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.cache.CacheService
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.task.configureWith
import javax.inject.Inject

/** Stops the running tasks and clears the session's realm. */
internal class DefaultCacheService @Inject constructor(
        private val clearCacheTask: ClearCacheTask,
        private val taskExecutor: TaskExecutor
) : CacheService {

    override fun clearCache(callback: MatrixCallback<Unit>) {
        // cancelAll runs before the clear task is queued, so the clear task itself is not among
        // the cancelled tasks.
        taskExecutor.cancelAll()
        clearCacheTask.configureWith(Unit) {
            this.callback = callback
        }.executeBy(taskExecutor)
    }
}
