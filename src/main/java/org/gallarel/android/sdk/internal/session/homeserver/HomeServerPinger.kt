/*
 * Checks whether the homeserver answers. The suspend check pings the versions endpoint; the
 * callback form launches that same check in the task executor's scope and passes it the result.
 */
package org.gallarel.android.sdk.internal.session.homeserver

import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.TaskExecutor
import javax.inject.Inject

/**
 * Tells whether the session's homeserver answers at all.
 */
internal class HomeServerPinger @Inject constructor(
        private val taskExecutor: TaskExecutor,
        private val capabilitiesAPI: CapabilitiesAPI
) {

    fun canReachHomeServer(callback: (Boolean) -> Unit) {
        taskExecutor.executorScope.launch {
            callback(canReachHomeServer())
        }
    }

    /**
     * Any HTTP answer but a server error means the homeserver is reachable.
     */
    suspend fun canReachHomeServer(): Boolean {
        // A successful ping means reachable, and an OtherServerError with code 400 or 404 counts
        // as reachable too.
        return try {
            executeRequest(null) { capabilitiesAPI.ping() }
            true
        } catch (throwable: Throwable) {
            // Any other failure type, or an OtherServerError with another code, yields false.
            if (throwable is Failure.OtherServerError) {
                (throwable.httpCode == 404 || throwable.httpCode == 400)
            } else {
                false
            }
        }
    }
}
