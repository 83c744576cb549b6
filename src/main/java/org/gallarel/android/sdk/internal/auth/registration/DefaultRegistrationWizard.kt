/*
 * Drives account registration through repeated register calls. createAccount sends the account
 * fields. While the homeserver answers 401 with a parsable flow body, the session id from that
 * body is kept and its missing and completed stages go back as a FlowResponse. Each stage method
 * then resends the stored account fields with an auth object naming the stage and the kept
 * session, until a call returns credentials and SessionCreator turns them into a Success. Email
 * and phone stages need addThreePid first, which stores the secret and sid that later auth objects
 * carry.
 */
package org.gallarel.android.sdk.internal.auth.registration

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.registration.RegisterThreePid
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.registration.FlowResult
import org.gallarel.android.sdk.api.auth.registration.RegistrationResult
import org.gallarel.android.sdk.api.auth.registration.RegistrationWizard
import org.gallarel.android.sdk.api.auth.registration.Stage
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.util.Cancelable
import org.gallarel.android.sdk.internal.auth.AuthAPI
import org.gallarel.android.sdk.internal.auth.SessionCreator
import org.gallarel.android.sdk.internal.auth.data.LoginFlowTypes
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.internal.task.launchToCallback
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import java.util.UUID

/**
 * Account creation at one homeserver: the homeserver answers the stages still to complete (401 with
 * its flows) until the account exists, then the credentials become a stored session.
 */
internal class DefaultRegistrationWizard(
        private val authAPI: AuthAPI,
        private val homeServerConnectionConfig: HomeServerConnectionConfig,
        private val sessionCreator: SessionCreator,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val taskExecutor: TaskExecutor
) : RegistrationWizard {

    /**
     * Set from every parsable 401 reply and carried by every stage's auth; a reply body without a
     * session sets it back to null, so isRegistrationStarted turns false and stage calls fail
     * their null check.
     */
    private var currentSession: String? = null
    /**
     * Account fields from createAccount; dummy and acceptTerms copy it and register reads it, so
     * every stage repeats the same username, password and display name.
     */
    private var currentParams = RegistrationParams()

    /** The third party identifier being validated: its stage, the secret the client picked, the homeserver's sid. */
    private class ThreePidData(val threePid: RegisterThreePid, val clientSecret: String, val sid: String, val submitUrl: String?)

    /**
     * Set only once a token request in addThreePid succeeds; threePidAuth and
     * handleValidateThreePid fail their null check until then, and each later addThreePid replaces
     * it.
     */
    private var currentThreePidData: ThreePidData? = null

    override val currentThreePid: String?
        get() = currentThreePidData?.threePid?.value

    override val isRegistrationStarted: Boolean
        get() = currentSession != null

    override fun createAccount(userName: String, password: String, initialDeviceDisplayName: String?,
                               callback: MatrixCallback<RegistrationResult>): Cancelable {
        currentParams = RegistrationParams(username = userName, password = password,
                initialDeviceDisplayName = initialDeviceDisplayName)
        return performRegistrationRequest(currentParams, callback)
    }

    override fun dummy(callback: MatrixCallback<RegistrationResult>): Cancelable {
        // checkNotNull throws IllegalStateException here, before anything is launched, while no
        // 401 reply has given a session.
        val session = checkNotNull(currentSession) { "developer error, call createAccount() method first" }
        // The request is sent again whole, with the stage it completes
        return performRegistrationRequest(currentParams.copy(auth = AuthParams(LoginFlowTypes.DUMMY, session)), callback)
    }

    override fun acceptTerms(callback: MatrixCallback<RegistrationResult>): Cancelable {
        val session = checkNotNull(currentSession) { "developer error, call createAccount() method first" }
        return performRegistrationRequest(currentParams.copy(auth = AuthParams(LoginFlowTypes.TERMS, session)), callback)
    }

    /**
     * Unlike dummy and acceptTerms, this goes through the map-based register so the recaptcha
     * response can sit inside the auth object; the session check in auth() throws before launch.
     */
    override fun performReCaptcha(response: String, callback: MatrixCallback<RegistrationResult>): Cancelable =
            performRegistrationRequest(auth(LoginFlowTypes.RECAPTCHA, "response" to response), callback)

    override fun addThreePid(threePid: RegisterThreePid, callback: MatrixCallback<Unit>): Cancelable {
        checkNotNull(currentSession) { "developer error, call createAccount() method first" }
        return taskExecutor.executorScope.launchToCallback(coroutineDispatchers.main, callback) {
            withContext(coroutineDispatchers.io) {
                // A new random secret for each call; the homeserver ties its sid to it, so the two
                // are sent together later in threepid_creds.
                val clientSecret = UUID.randomUUID().toString()
                // The when has no else branch, so Email and Msisdn are the only kinds; the phone
                // number and its country code go as separate fields.
                val (kind, body) = when (threePid) {
                    is RegisterThreePid.Email  -> "email" to mapOf("email" to threePid.email)
                    is RegisterThreePid.Msisdn -> "msisdn" to mapOf("country" to threePid.countryCode, "phone_number" to threePid.msisdn)
                }
                val reply = executeRequest(null) {
                    authAPI.requestToken(kind, body + mapOf("client_secret" to clientSecret, "send_attempt" to 1))
                }
                // The reply must hold a string sid or the cast throws and nothing is stored;
                // submit_url becomes null when absent or not a string.
                currentThreePidData = ThreePidData(threePid, clientSecret, reply["sid"] as String, reply["submit_url"] as? String)
            }
        }
    }

    override fun checkIfEmailHasBeenValidated(delayMillis: Long, callback: MatrixCallback<RegistrationResult>): Cancelable {
        // threePidAuth is built on the calling thread, so calling this before addThreePid throws
        // at once; the launched request then waits delayMillis and resends the registration with
        // that auth.
        return performRegistrationRequest(threePidAuth(), callback, delayMillis)
    }

    override fun handleValidateThreePid(code: String, callback: MatrixCallback<RegistrationResult>): Cancelable {
        val data = checkNotNull(currentThreePidData) { "developer error, call addThreePid() method first" }
        // Without a submit_url from the token reply the code has nowhere to go, so this throws
        // before any request.
        val url = checkNotNull(data.submitUrl) { "no submit url for the code" }
        return taskExecutor.executorScope.launchToCallback(coroutineDispatchers.main, callback) {
            withContext(coroutineDispatchers.io) {
                // The code is posted first; if that throws, the block ends and no register call is
                // made.
                executeRequest(null) { authAPI.submitValidationCode(url, ValidationCodeBody(data.clientSecret, data.sid, code)) }
                register(threePidAuth())
            }
        }
    }

    /**
     * Null-valued pairs are dropped, so a null display name is left out of the body rather than
     * sent; this is also why the cast in register holds.
     */
    private fun mapOfNotNull(vararg pairs: Pair<String, Any?>) = mapOf(*pairs).filterValues { it != null }

    /** The auth of a stage, with the flow's session. */
    private fun auth(type: String, vararg extra: Pair<String, Any?>) =
            mapOf("type" to type, "session" to checkNotNull(currentSession) { "developer error, call createAccount() method first" }) + extra

    /**
     * Email maps to EMAIL_IDENTITY and the only other kind, Msisdn, to MSISDN; threepid_creds
     * pairs the stored client secret with the sid.
     */
    private fun threePidAuth(): Map<String, Any?> {
        val data = checkNotNull(currentThreePidData) { "developer error, call addThreePid() method first" }
        val type = if (data.threePid is RegisterThreePid.Email) LoginFlowTypes.EMAIL_IDENTITY else LoginFlowTypes.MSISDN
        return auth(type, "threepid_creds" to mapOf("client_secret" to data.clientSecret, "sid" to data.sid))
    }

    /** The registration request again whole, with [auth] for the stage it completes. */
    private fun performRegistrationRequest(auth: Map<String, Any?>, callback: MatrixCallback<RegistrationResult>,
                                           delayMillis: Long = 0): Cancelable {
        // delay runs on the main dispatcher before the switch to io; with the default of 0 it
        // returns at once.
        return taskExecutor.executorScope.launchToCallback(coroutineDispatchers.main, callback) {
            delay(delayMillis)
            withContext(coroutineDispatchers.io) { register(auth) }
        }
    }

    private suspend fun register(auth: Map<String, Any?>): RegistrationResult {
        // A plain map is needed here because these auth objects carry keys such as response and
        // threepid_creds, which AuthParams, holding only type and session, cannot hold.
        val body = mapOfNotNull("username" to currentParams.username, "password" to currentParams.password,
                "initial_device_display_name" to currentParams.initialDeviceDisplayName, "auth" to auth)
        @Suppress("UNCHECKED_CAST")
        return registerOrFlow { authAPI.registerWith(body as Map<String, Any>) }
    }

    private suspend fun registerOrFlow(request: suspend () -> Credentials): RegistrationResult {
        val credentials = try {
            executeRequest(null) { request() }
        } catch (failure: Failure.OtherServerError) {
            // Only a 401 with a parsable body becomes a FlowResponse; any other OtherServerError
            // is rethrown as is, and other failures never enter this catch.
            val flowResponse = failure.toRegistrationFlowResponse() ?: throw failure
            currentSession = flowResponse.session
            return RegistrationResult.FlowResponse(flowResponse.toFlowResult())
        }
        return RegistrationResult.Success(sessionCreator.createSession(credentials, homeServerConnectionConfig))
    }

    /**
     * Used by createAccount, dummy and acceptTerms: the typed params go to authAPI.register
     * instead of registerWith, with no delay.
     */
    private fun performRegistrationRequest(registrationParams: RegistrationParams,
                                           callback: MatrixCallback<RegistrationResult>): Cancelable {
        return taskExecutor.executorScope.launchToCallback(coroutineDispatchers.main, callback) {
            withContext(coroutineDispatchers.io) { registerOrFlow { authAPI.register(registrationParams) } }
        }
    }

    private fun Failure.OtherServerError.toRegistrationFlowResponse(): RegistrationFlowResponse? {
        // Only a 401 carries the flows; any other code returns null, so registerOrFlow rethrows
        // the original failure.
        if (httpCode != 401) return null
        return try {
            // A body that does not parse as a flow response throws here and is turned into null.
            MoshiProvider.providesMoshi().adapter(RegistrationFlowResponse::class.java).fromJson(errorBody)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A stage is mandatory when every flow has it; the missing stages are those of the flows not
     * completed yet.
     */
    private fun RegistrationFlowResponse.toFlowResult(): FlowResult {
        // Example: flows [[DUMMY], [EMAIL_IDENTITY, DUMMY]] with completed [DUMMY] give the types
        // [DUMMY, EMAIL_IDENTITY]. DUMMY is in both flows, so it becomes Dummy(true);
        // EMAIL_IDENTITY is in one, so Email(false). The result has missing [Email(false)] and
        // completed [Dummy(true)]. A flow with null stages counts as empty, which makes every
        // stage optional.
        val flows = flows.orEmpty().map { it.stages.orEmpty() }
        val completed = completedStages.orEmpty()
        val stages = flows.flatten().distinct().map { type ->
            val mandatory = flows.all { type in it }
            @Suppress("UNCHECKED_CAST")
            when (type) {
                LoginFlowTypes.DUMMY -> Stage.Dummy(mandatory)
                // Stage params are looked up by stage type; a missing or non-map entry gives Terms
                // an empty map, ReCaptcha an empty public key and Other a null map.
                LoginFlowTypes.TERMS -> Stage.Terms(mandatory, params?.get(type) as? Map<String, Any> ?: emptyMap())
                LoginFlowTypes.RECAPTCHA -> Stage.ReCaptcha(mandatory, (params?.get(type) as? Map<*, *>)?.get("public_key") as? String ?: "")
                LoginFlowTypes.EMAIL_IDENTITY -> Stage.Email(mandatory)
                LoginFlowTypes.MSISDN -> Stage.Msisdn(mandatory)
                else -> Stage.Other(mandatory, type, params?.get(type) as? Map<String, Any>)
            }
        }
        // The same flatten and distinct as above, so types[i] is the type stages[i] was built
        // from; both filters rely on that index match.
        val types = flows.flatten().distinct()
        return FlowResult(
                missingStages = stages.filterIndexed { i, _ -> types[i] !in completed },
                completedStages = stages.filterIndexed { i, _ -> types[i] in completed })
    }
}
