/*
 * Runs a password login and a two-step password reset against one homeserver. Each call launches
 * its work on the task executor's scope and does the requests on the io dispatcher. The outcome
 * goes to the caller's callback through launchToCallback, which is given the main dispatcher.
 * Login ends in SessionCreator, which stores and opens the session. resetPassword leaves a body in
 * pendingResetPassword, and resetPasswordMailConfirmed sends that body.
 */
package org.gallarel.android.sdk.internal.auth.login

import android.util.Patterns
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.login.LoginWizard
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.util.Cancelable
import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.auth.AuthAPI
import org.gallarel.android.sdk.internal.auth.SessionCreator
import org.gallarel.android.sdk.internal.auth.data.PasswordLoginParams
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.task.launchToCallback
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import java.util.UUID

/**
 * Password login at one homeserver (the credentials it returns become a stored session), and the
 * password reset through a mailed link.
 */
internal class DefaultLoginWizard(
        private val authAPI: AuthAPI,
        private val homeServerConnectionConfig: HomeServerConnectionConfig,
        private val sessionCreator: SessionCreator,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val taskExecutor: TaskExecutor
) : LoginWizard {

    override fun login(login: String, password: String, deviceName: String, callback: MatrixCallback<Session>,
                       deviceId: String?): Cancelable {
        return taskExecutor.executorScope.launchToCallback(coroutineDispatchers.main, callback) {
            withContext(coroutineDispatchers.io) {
                // The whole string must match Android's email pattern; a user id such as
                // @user:server has nothing before the @, so it goes out as a user identifier.
                val loginParams = if (Patterns.EMAIL_ADDRESS.matcher(login).matches()) {
                    PasswordLoginParams.thirdPartyIdentifier("email", login, password, deviceName, deviceId)
                } else {
                    PasswordLoginParams.userIdentifier(login, password, deviceName, deviceId)
                }
                val credentials = executeRequest(null) { authAPI.login(loginParams) }
                sessionCreator.createSession(credentials, homeServerConnectionConfig)
            }
        }
    }

    /**
     * Set only by a completed resetPassword and cleared only after the confirmation request
     * returns. A failed confirmation can therefore be retried, and a second resetPassword replaces
     * the body with a new secret.
     */
    private var pendingResetPassword: JsonDict? = null

    override fun resetPassword(email: String, newPassword: String, callback: MatrixCallback<Unit>): Cancelable {
        return taskExecutor.executorScope.launchToCallback(coroutineDispatchers.main, callback) {
            withContext(coroutineDispatchers.io) {
                // Every request gets a new client secret, so its send attempt is always 1.
                val clientSecret = UUID.randomUUID().toString()
                val response = executeRequest(null) {
                    authAPI.resetPassword(mapOf("client_secret" to clientSecret, "email" to email, "send_attempt" to 1))
                }
                // The sid from the response and the same client secret identify the mail
                // validation in the confirmation body.
                val threePidCredentials = mapOf("sid" to (response["sid"] ?: ""), "client_secret" to clientSecret)
                pendingResetPassword = mapOf("new_password" to newPassword,
                        "auth" to mapOf("type" to "m.login.email.identity", "threepid_creds" to threePidCredentials))
            }
        }
    }

    override fun resetPasswordMailConfirmed(callback: MatrixCallback<Unit>): Cancelable {
        // This is checked before anything is launched: calling without a completed resetPassword
        // throws IllegalStateException to the caller directly, and the callback is never invoked.
        val body = checkNotNull(pendingResetPassword) { "developer error, no reset password in progress" }
        return taskExecutor.executorScope.launchToCallback(coroutineDispatchers.main, callback) {
            withContext(coroutineDispatchers.io) {
                executeRequest(null) { authAPI.resetPasswordMailConfirmed(body) }
                pendingResetPassword = null
            }
        }
    }
}
