/*
 * Binds and unbinds a three-pid with the configured identity server by calling the homeserver's
 * account endpoints. Both tasks read the identity server URL from IdentityStore and send only the
 * part after its scheme. Binding also needs an identity access token, plus a pending binding whose
 * client secret and sid were stored earlier under the same ThreePid. Binding removes that pending
 * binding once the request has gone through. Unbinding reports whether the homeserver said the
 * identity server unbound the three-pid.
 */
package org.gallarel.android.sdk.internal.session.profile

import org.gallarel.android.sdk.api.session.identity.ThreePid
import org.gallarel.android.sdk.api.session.identity.toMedium
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.identity.IdentityAccessTokenProvider
import org.gallarel.android.sdk.internal.session.identity.IdentityServiceError
import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/** Binds a validated three-pid to the account at the identity server, through the homeserver. */
internal interface BindThreePidsTask : Task<BindThreePidsTask.Params, Unit> {
    data class Params(val threePid: ThreePid)
}

internal class DefaultBindThreePidsTask @Inject constructor(
        private val profileAPI: ProfileAPI,
        private val identityStore: IdentityStore,
        private val accessTokenProvider: IdentityAccessTokenProvider,
        private val globalErrorReceiver: GlobalErrorReceiver
) : BindThreePidsTask {

    override suspend fun execute(params: BindThreePidsTask.Params) {
        // All three lookups run before any request, so a missing server, token or pending binding
        // throws without touching the network.
        val identityServerUrl = identityStore.getIdentityData()?.identityServerUrl ?: throw IdentityServiceError.NoIdentityServerConfigured
        val token = accessTokenProvider.getToken() ?: throw IdentityServiceError.NoIdentityServerConfigured
        val binding = identityStore.getPendingBinding(params.threePid) ?: throw IdentityServiceError.NoCurrentBindingError
        executeRequest(globalErrorReceiver) {
            profileAPI.bindThreePid(mapOf("client_secret" to binding.clientSecret, "id_server" to identityServerUrl.substringAfter("://"),
                    "id_access_token" to token, "sid" to binding.sid))
        }
        // Reached only when executeRequest returns, so a failed bind leaves the pending binding
        // stored.
        identityStore.deletePendingBinding(params.threePid)
    }
}

/** Unbinds a three-pid at the identity server, through the homeserver; true when it was unbound. */
internal interface UnbindThreePidsTask : Task<UnbindThreePidsTask.Params, Boolean> {
    data class Params(val threePid: ThreePid)
}

internal class DefaultUnbindThreePidsTask @Inject constructor(
        private val profileAPI: ProfileAPI,
        private val identityStore: IdentityStore,
        private val globalErrorReceiver: GlobalErrorReceiver
) : UnbindThreePidsTask {

    override suspend fun execute(params: UnbindThreePidsTask.Params): Boolean {
        val identityServerUrl = identityStore.getIdentityData()?.identityServerUrl ?: throw IdentityServiceError.NoIdentityServerConfigured
        val response = executeRequest(globalErrorReceiver) {
            profileAPI.unbindThreePid(mapOf("id_server" to identityServerUrl.substringAfter("://"),
                    "medium" to params.threePid.toMedium(), "address" to params.threePid.value))
        }
        // Any other value, or no id_server_unbind_result at all, gives false even though the
        // request itself returned.
        return response["id_server_unbind_result"] == "success"
    }
}
