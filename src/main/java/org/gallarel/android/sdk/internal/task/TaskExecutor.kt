/*
 * Runs ConfigurableTasks in one long-lived scope. Each task is launched on its callback thread's
 * dispatcher and switches to its execution thread's dispatcher for executeRetry. It then comes
 * back to report the result or failure to its callback.
 */
package org.gallarel.android.sdk.internal.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.util.Cancelable
import org.gallarel.android.sdk.internal.extensions.foldToCallback
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.internal.util.toCancelable
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Runs the SDK's tasks on the process-wide coroutine dispatchers.
 */
internal class TaskExecutor @Inject constructor(private val coroutineDispatchers: MatrixCoroutineDispatchers) {

    /**
     * The SupervisorJob keeps one failing task from cancelling the others. The scope has no
     * dispatcher, so launching with an empty context lands on Dispatchers.Default.
     */
    val executorScope = CoroutineScope(SupervisorJob())

    /**
     * Runs the task on its execution thread, with its retries, and hands the result or failure to its
     * callback on its callback thread.
     */
    fun <PARAMS, RESULT> execute(task: ConfigurableTask<PARAMS, RESULT>): Cancelable {
        return executorScope.launch(task.callbackThread.toDispatcher()) {
            val resultOrFailure = runCatching {
                withContext(task.executionThread.toDispatcher()) {
                    task.executeRetry(task.params, task.maxRetryCount)
                }
            }
            resultOrFailure.foldToCallback(task.callback)
        }.toCancelable()
    }

    /**
     * Cancels the running tasks but not the scope, so later tasks still start.
     */
    fun cancelAll() = executorScope.coroutineContext.cancelChildren()

    private fun TaskThread.toDispatcher(): CoroutineContext = when (this) {
        TaskThread.MAIN -> coroutineDispatchers.main
        TaskThread.COMPUTATION -> coroutineDispatchers.computation
        TaskThread.IO -> coroutineDispatchers.io
        // As the callback thread, CALLER therefore means Dispatchers.Default; as the execution
        // thread, it keeps the callback thread's dispatcher.
        TaskThread.CALLER -> EmptyCoroutineContext
        TaskThread.CRYPTO -> coroutineDispatchers.crypto
        TaskThread.DM_VERIF -> coroutineDispatchers.dmVerif
    }
}
