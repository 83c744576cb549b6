package org.gallarel.android.sdk.internal.auth.registration

import kotlinx.coroutines.withContext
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

    private var currentSession: String? = null
    private var currentParams = RegistrationParams()

    override val isRegistrationStarted: Boolean
        get() = currentSession != null

    override fun createAccount(userName: String, password: String, initialDeviceDisplayName: String?,
                               callback: MatrixCallback<RegistrationResult>): Cancelable {
        currentParams = RegistrationParams(username = userName, password = password,
                initialDeviceDisplayName = initialDeviceDisplayName)
        return performRegistrationRequest(currentParams, callback)
    }

    override fun dummy(callback: MatrixCallback<RegistrationResult>): Cancelable {
        val session = checkNotNull(currentSession) { "developer error, call createAccount() method first" }
        // The request is sent again whole, with the stage it completes
        return performRegistrationRequest(currentParams.copy(auth = AuthParams(LoginFlowTypes.DUMMY, session)), callback)
    }

    override fun acceptTerms(callback: MatrixCallback<RegistrationResult>): Cancelable {
        val session = checkNotNull(currentSession) { "developer error, call createAccount() method first" }
        return performRegistrationRequest(currentParams.copy(auth = AuthParams(LoginFlowTypes.TERMS, session)), callback)
    }

    private fun performRegistrationRequest(registrationParams: RegistrationParams,
                                           callback: MatrixCallback<RegistrationResult>): Cancelable {
        return taskExecutor.executorScope.launchToCallback(coroutineDispatchers.main, callback) {
            withContext(coroutineDispatchers.io) {
                val credentials = try {
                    executeRequest(null) { authAPI.register(registrationParams) }
                } catch (failure: Failure.OtherServerError) {
                    val flowResponse = failure.toRegistrationFlowResponse() ?: throw failure
                    currentSession = flowResponse.session
                    return@withContext RegistrationResult.FlowResponse(flowResponse.toFlowResult())
                }
                RegistrationResult.Success(sessionCreator.createSession(credentials, homeServerConnectionConfig))
            }
        }
    }

    private fun Failure.OtherServerError.toRegistrationFlowResponse(): RegistrationFlowResponse? {
        if (httpCode != 401) return null
        return try {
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
        val flows = flows.orEmpty().map { it.stages.orEmpty() }
        val completed = completedStages.orEmpty()
        val stages = flows.flatten().distinct().map { type ->
            val mandatory = flows.all { type in it }
            @Suppress("UNCHECKED_CAST")
            when (type) {
                LoginFlowTypes.DUMMY -> Stage.Dummy(mandatory)
                LoginFlowTypes.TERMS -> Stage.Terms(mandatory, params?.get(type) as? Map<String, Any> ?: emptyMap())
                else -> Stage.Other(mandatory, type, params?.get(type) as? Map<String, Any>)
            }
        }
        val types = flows.flatten().distinct()
        return FlowResult(
                missingStages = stages.filterIndexed { i, _ -> types[i] !in completed },
                completedStages = stages.filterIndexed { i, _ -> types[i] in completed })
    }
}
