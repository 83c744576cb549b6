/*
 * Defines the task contract and the retry loop that TaskExecutor uses.
 */
package org.gallarel.android.sdk.internal.task

import kotlinx.coroutines.delay
import org.gallarel.android.sdk.api.failure.Failure

/**
 * A unit of SDK work taking params and giving a result.
 */
internal interface Task<PARAMS, RESULT> {

    suspend fun execute(params: PARAMS): RESULT

    /**
     * Runs the task, running it again (after a short pause) while it fails for want of network and
     * retries remain.
     */
    suspend fun executeRetry(params: PARAMS, remainingRetry: Int): RESULT {
        return try {
            execute(params)
        } catch (failure: Throwable) {
            // Only a network connection failure is retried, and other failures are rethrown at
            // once. Example: remainingRetry 2 allows up to three attempts, with a 1 second pause
            // before each retry.
            if (failure is Failure.NetworkConnection && remainingRetry > 0) {
                delay(RETRY_DELAY_MILLIS)
                executeRetry(params, remainingRetry - 1)
            } else {
                throw failure
            }
        }
    }

    companion object {
        const val RETRY_DELAY_MILLIS = 1_000L
    }
}
