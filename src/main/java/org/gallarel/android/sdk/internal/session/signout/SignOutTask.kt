package org.gallarel.android.sdk.internal.session.signout

import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.failure.MatrixError
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.cleanup.CleanupSession
import org.gallarel.android.sdk.internal.session.identity.IdentityDisconnectTask
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/**
 * Logs out at the homeserver (when asked) and the identity server, then deletes the session's data.
 */
internal interface SignOutTask : Task<SignOutTask.Params, Unit> {
    data class Params(val signOutFromHomeserver: Boolean)
}

internal class DefaultSignOutTask @Inject constructor(
        private val signOutAPI: SignOutAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val identityDisconnectTask: IdentityDisconnectTask,
        private val cleanupSession: CleanupSession
) : SignOutTask {

    override suspend fun execute(params: SignOutTask.Params) {
        if (params.signOutFromHomeserver) {
            try {
                executeRequest(globalErrorReceiver) { signOutAPI.signOut() }
            } catch (throwable: Throwable) {
                // A token the homeserver no longer knows is already signed out
                if (throwable !is Failure.ServerError || throwable.httpCode != 401 || throwable.error.code != MatrixError.M_UNKNOWN_TOKEN) {
                    throw throwable
                }
            }
        }
        runCatching { identityDisconnectTask.execute(Unit) }
        cleanupSession.handle()
    }
}
