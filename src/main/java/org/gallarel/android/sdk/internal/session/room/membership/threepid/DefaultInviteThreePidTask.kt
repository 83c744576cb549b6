/*
 * Invites an email address or phone number to a room by posting a body that names the identity
 * server and carries its access token. The identity token is ensured first, and then the server
 * URL and the token are read. If either is missing, the call fails with NoIdentityServerConfigured
 * before any invite is sent.
 */
package org.gallarel.android.sdk.internal.session.room.membership.threepid

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider
import org.gallarel.android.sdk.internal.session.identity.EnsureIdentityTokenTask
import org.gallarel.android.sdk.internal.session.identity.IdentityServiceError
import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import javax.inject.Inject

/**
 * Invites an email address or phone number to a room through the user's identity server.
 */
internal class DefaultInviteThreePidTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val identityStore: IdentityStore,
        private val ensureIdentityTokenTask: EnsureIdentityTokenTask,
        private val identityAccessTokenProvider: AccessTokenProvider
) : InviteThreePidTask {

    override suspend fun execute(params: InviteThreePidTask.Params) {
        // Runs first so that the token read below is the one this task has just ensured; a failure
        // here stops the invite.
        ensureIdentityTokenTask.execute(Unit)
        val identityServerUrl = identityStore.getIdentityData()?.identityServerUrl
                ?: throw IdentityServiceError.NoIdentityServerConfigured
        val token = identityAccessTokenProvider.getToken() ?: throw IdentityServiceError.NoIdentityServerConfigured
        val body = mapOf<String, Any>(
                "id_server" to identityServerUrl.substringAfter("://"),
                "id_access_token" to token,
                "medium" to params.medium,
                "address" to params.address)
        executeRequest(globalErrorReceiver) { roomAPI.invite(params.roomId, body) }
    }
}
