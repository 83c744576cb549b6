package org.gallarel.android.sdk.internal.session.signout

import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.internal.auth.SessionParamsStore
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/**
 * Logs in again with the password after a soft logout, on the same device, and stores the new credentials.
 */
internal interface SignInAgainTask : Task<SignInAgainTask.Params, Unit> {
    data class Params(val password: String)
}

internal class DefaultSignInAgainTask @Inject constructor(
        private val signOutAPI: SignOutAPI,
        private val sessionParams: SessionParams,
        private val sessionParamsStore: SessionParamsStore,
        private val globalErrorReceiver: GlobalErrorReceiver
) : SignInAgainTask {

    override suspend fun execute(params: SignInAgainTask.Params) {
        val credentials = sessionParams.credentials
        val newCredentials = executeRequest(globalErrorReceiver) {
            signOutAPI.loginAgain(listOfNotNull(
                    "type" to "m.login.password",
                    "identifier" to mapOf("type" to "m.id.user", "user" to credentials.userId),
                    "user" to credentials.userId,
                    "password" to params.password,
                    credentials.deviceId?.let { "device_id" to it }
            ).toMap())
        }
        sessionParamsStore.updateCredentials(newCredentials)
    }
}
