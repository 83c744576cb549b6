/*
 * Receives global errors from requests and forwards each one to a single optional listener. For an
 * InvalidToken it also launches a write, on the task executor's scope, that marks this session's
 * stored token invalid. That write is not awaited, so the listener may hear of the error before
 * the store changes.
 */
package org.gallarel.android.sdk.internal.network

import kotlinx.coroutines.launch
import org.gallarel.android.sdk.internal.auth.SessionParamsStore
import org.gallarel.android.sdk.internal.task.TaskExecutor
import javax.inject.Inject

/**
 * The session's global error receiver: an unknown or soft-logged-out token marks the stored token
 * invalid, and every global error goes on to the listener (the session's listeners).
 */
internal class GlobalErrorHandler @Inject constructor(
        private val taskExecutor: TaskExecutor,
        private val sessionParamsStore: SessionParamsStore,
        private val sessionId: String
) : GlobalErrorReceiver {

    /**
     * Holds only one listener, so setting it replaces the previous one. While it is null, errors
     * stop after the token handling.
     */
    var listener: Listener? = null

    override fun handleGlobalError(globalError: GlobalError) {
        if (globalError is GlobalError.InvalidToken) {
            taskExecutor.executorScope.launch {
                sessionParamsStore.setTokenInvalid(sessionId)
            }
        }
        // Runs on the thread that reported the error.
        listener?.onGlobalError(globalError)
    }

    interface Listener {
        fun onGlobalError(globalError: GlobalError)
    }
}
