/*
 * Wraps a Task with its params and run settings so that TaskExecutor can run it. Callers write
 * task.configureWith(params) { callback = …; maxRetryCount = … }, where the init block sets
 * Builder fields, and executeBy then hands the built ConfigurableTask to the executor. The wrapper
 * delegates Task to the wrapped task, so execute and executeRetry run the wrapped task's code.
 */
package org.gallarel.android.sdk.internal.task

import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.util.Cancelable
import java.util.UUID

internal fun <PARAMS, RESULT> Task<PARAMS, RESULT>.configureWith(params: PARAMS,
                                                                 init: (ConfigurableTask.Builder<PARAMS, RESULT>.() -> Unit) = {}
): ConfigurableTask.Builder<PARAMS, RESULT> {
    return ConfigurableTask.Builder(this, params).apply(init)
}

internal fun <RESULT> Task<Unit, RESULT>.configureWith(init: (ConfigurableTask.Builder<Unit, RESULT>.() -> Unit) = {}
): ConfigurableTask.Builder<Unit, RESULT> {
    // Tasks that take no params are configured with Unit.
    return configureWith(Unit, init)
}

/**
 * A task bound to its params, the threads it runs and calls back on, its callback and its retries.
 */
internal data class ConfigurableTask<PARAMS, RESULT>(
        val task: Task<PARAMS, RESULT>,
        val params: PARAMS,
        val id: UUID,
        val callbackThread: TaskThread,
        val executionThread: TaskThread,
        val callback: MatrixCallback<RESULT>,
        val maxRetryCount: Int
) : Task<PARAMS, RESULT> by task {

    /**
     * Defaults: a fresh random id, run on IO, call back on MAIN, a callback that does nothing, and
     * no retries. A maxRetryCount of 0 means a single attempt.
     */
    class Builder<PARAMS, RESULT>(
            private val task: Task<PARAMS, RESULT>,
            private val params: PARAMS,
            var id: UUID = UUID.randomUUID(),
            var callbackThread: TaskThread = TaskThread.MAIN,
            var executionThread: TaskThread = TaskThread.IO,
            var callback: MatrixCallback<RESULT> = object : MatrixCallback<RESULT> {},
            var maxRetryCount: Int = 0
    ) {

        fun build() = ConfigurableTask(
                task = task,
                params = params,
                id = id,
                callbackThread = callbackThread,
                executionThread = executionThread,
                callback = callback,
                maxRetryCount = maxRetryCount
        )

        fun executeBy(taskExecutor: TaskExecutor): Cancelable = build().executeBy(taskExecutor)
    }

    fun executeBy(taskExecutor: TaskExecutor): Cancelable = taskExecutor.execute(this)

    /**
     * Only the task's class and params show, not the id or the callback.
     */
    override fun toString(): String = "${task.javaClass.name}($params)"
}
