/*
 * Runs the two password-guarded account requests: a password change, and a deactivation followed
 * by local teardown. Both tasks wrap the given password in the same interactive-auth map and send
 * it through executeRequest with the global error receiver. After the homeserver request,
 * deactivation leaves the identity server and then hands over to CleanupSession, in that order.
 */
package org.gallarel.android.sdk.internal.session.account

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.cleanup.CleanupSession
import org.gallarel.android.sdk.internal.session.identity.IdentityDisconnectTask
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/** The interactive auth of the user's password. */
internal fun passwordAuth(userId: String, password: String): Map<String, Any> =
        mapOf("type" to "m.login.password", "user" to userId, "password" to password,
                "identifier" to mapOf("type" to "m.id.user", "user" to userId))

/** Changes the account password. */
internal interface ChangePasswordTask : Task<ChangePasswordTask.Params, Unit> {
    data class Params(val password: String, val newPassword: String)
}

internal class DefaultChangePasswordTask @Inject constructor(
        private val accountAPI: AccountAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val userId: String
) : ChangePasswordTask {
    override suspend fun execute(params: ChangePasswordTask.Params) {
        executeRequest(globalErrorReceiver) {
            // For userId "@u:hs" and password "pw", auth becomes {type: m.login.password, user:
            // @u:hs, password: pw, identifier: {type: m.id.user, user: @u:hs}}, so the user id is
            // sent twice.
            accountAPI.changePassword(mapOf("auth" to passwordAuth(userId, params.password), "new_password" to params.newPassword))
        }
    }
}

/** Deactivates the account at the homeserver, leaves the identity server and deletes the session. */
internal interface DeactivateAccountTask : Task<DeactivateAccountTask.Params, Unit> {
    data class Params(val password: String, val eraseAllData: Boolean)
}

internal class DefaultDeactivateAccountTask @Inject constructor(
        private val accountAPI: AccountAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val userId: String,
        private val identityDisconnectTask: IdentityDisconnectTask,
        private val cleanupSession: CleanupSession
) : DeactivateAccountTask {
    override suspend fun execute(params: DeactivateAccountTask.Params) {
        executeRequest(globalErrorReceiver) {
            // If this request throws, execute stops here and leaves the identity server link and
            // the local data as they were.
            accountAPI.deactivate(mapOf("auth" to passwordAuth(userId, params.password), "erase" to params.eraseAllData))
        }
        // A failure to leave the identity server is swallowed so that the local cleanup still
        // runs.
        runCatching { identityDisconnectTask.execute(Unit) }
        cleanupSession.handle()
    }
}
