/*
 * Implements the identity server flows as injectable tasks. Registration builds a one-off
 * IdentityAuthAPI, exchanges a homeserver OpenID token for an identity token, and stores that
 * token. The other tasks read the shared IdentityApiProvider and throw NoIdentityServerConfigured,
 * or return early, while it holds no API. Binding takes two calls in order: the request task
 * stores a client secret, attempt count and sid, and the submit task later reads them back to send
 * the received token. Lookup hashes three-pids with the server's pepper before sending them.
 */
package org.gallarel.android.sdk.internal.session.identity

import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.session.identity.FoundThreePid
import org.gallarel.android.sdk.api.session.identity.ThreePid
import org.gallarel.android.sdk.api.session.identity.toMedium
import org.gallarel.android.sdk.internal.network.RetrofitFactory
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.identity.data.IdentityPendingBinding
import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore
import org.gallarel.android.sdk.internal.session.openid.GetOpenIdTokenTask
import org.gallarel.android.sdk.internal.task.Task
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import javax.inject.Inject

/** Checks that an identity server answers the v2 API. */
internal interface IdentityPingTask : Task<IdentityPingTask.Params, Unit> {
    /**
     * The API arrives as a parameter rather than from IdentityApiProvider, so any server can be
     * pinged, current or not.
     */
    data class Params(val identityAuthAPI: IdentityAuthAPI)
}

internal class DefaultIdentityPingTask @Inject constructor() : IdentityPingTask {
    override suspend fun execute(params: IdentityPingTask.Params) {
        // The answer body is discarded, so a broken server shows only through what the request
        // throws.
        executeRequest(null) { params.identityAuthAPI.ping() }
    }
}

/** Registers at an identity server with an OpenID token of the homeserver; gives the identity server token. */
internal interface IdentityRegisterTask : Task<IdentityRegisterTask.Params, String> {
    data class Params(val identityAuthAPI: IdentityAuthAPI, val openIdToken: Map<String, Any>)
}

internal class DefaultIdentityRegisterTask @Inject constructor() : IdentityRegisterTask {
    /**
     * Takes the token field of the answer; if that field is missing or is not a string, the cast
     * throws.
     */
    override suspend fun execute(params: IdentityRegisterTask.Params): String =
            executeRequest(null) { params.identityAuthAPI.register(params.openIdToken) }["token"] as String
}

/** Makes sure the current identity server has given the session a token. */
internal interface EnsureIdentityTokenTask : Task<Unit, Unit>

internal class DefaultEnsureIdentityTokenTask @Inject constructor(
        private val identityStore: IdentityStore,
        private val retrofitFactory: RetrofitFactory,
        private val unauthenticatedOkHttpClient: OkHttpClient,
        private val getOpenIdTokenTask: GetOpenIdTokenTask,
        private val identityRegisterTask: IdentityRegisterTask
) : EnsureIdentityTokenTask {

    override suspend fun execute(params: Unit) {
        // Both a missing record and a record without a URL count as no server configured.
        val data = identityStore.getIdentityData() ?: throw IdentityServiceError.NoIdentityServerConfigured
        val url = data.identityServerUrl ?: throw IdentityServiceError.NoIdentityServerConfigured
        // An existing token ends the task, so repeated calls register once. setUrl clears the
        // token when the server changes, which makes the next call register again.
        if (data.token != null) return
        // Builds an IdentityAuthAPI for the stored URL on the injected unauthenticated client,
        // independent of IdentityApiProvider.
        val authApi = retrofitFactory.create(dagger.Lazy { unauthenticatedOkHttpClient }, url).create(IdentityAuthAPI::class.java)
        val openIdToken = getOpenIdTokenTask.execute(Unit)
        // The token is stored only after both requests succeed. If either throws, nothing is saved
        // and the next call starts over.
        identityStore.setToken(identityRegisterTask.execute(IdentityRegisterTask.Params(authApi, openIdToken.toJson())))
    }
}

/** Logs out at the current identity server, when the session has a token there. */
internal interface IdentityDisconnectTask : Task<Unit, Unit>

internal class DefaultIdentityDisconnectTask @Inject constructor(
        private val identityApiProvider: IdentityApiProvider,
        private val accessTokenProvider: IdentityAccessTokenProvider
) : IdentityDisconnectTask {
    override suspend fun execute(params: Unit) {
        // With no API or no stored token there is nothing to log out, so the task returns quietly
        // instead of throwing.
        val identityAPI = identityApiProvider.identityApi ?: return
        if (accessTokenProvider.getToken() == null) return
        // Only the server-side session ends here; this task leaves the stored token unchanged.
        executeRequest(null) { identityAPI.logout() }
    }
}

/** Finds the Matrix ids of three-pids at the identity server, through hashed lookup. */
internal interface IdentityBulkLookupTask : Task<IdentityBulkLookupTask.Params, List<FoundThreePid>> {
    data class Params(val threePids: List<ThreePid>)
}

internal class DefaultIdentityBulkLookupTask @Inject constructor(
        private val identityApiProvider: IdentityApiProvider,
        private val identityStore: IdentityStore,
        private val userId: String
) : IdentityBulkLookupTask {

    override suspend fun execute(params: IdentityBulkLookupTask.Params): List<FoundThreePid> {
        val identityAPI = identityApiProvider.identityApi ?: throw IdentityServiceError.NoIdentityServerConfigured
        // Fetches the pepper and algorithms fresh on every lookup rather than reusing stored ones.
        val details = executeRequest(null) { identityAPI.hashDetails() }
        val pepper = details["lookup_pepper"] as? String ?: ""
        val algorithms = (details["algorithms"] as? List<*>).orEmpty().filterIsInstance<String>()
        // Saved before the sha256 check, so the store reflects the server's details even when the
        // lookup then fails.
        identityStore.setHashDetails(pepper, algorithms)
        // Only sha256 hashing is implemented, so a server without it fails the whole lookup.
        if ("sha256" !in algorithms) throw IdentityServiceError.BulkLookupSha256NotSupported
        val hashes = params.threePids.map { sha256("${it.value.lowercase()} ${it.toMedium()} $pepper") }
        val mappings = executeRequest(null) {
            identityAPI.lookup(mapOf("algorithm" to "sha256", "pepper" to pepper, "addresses" to hashes))
        }["mappings"] as? Map<*, *> ?: emptyMap<String, String>()
        // Pairs each input with its hash by index. Inputs without a string match are dropped, so
        // the result keeps input order but may be shorter, and duplicate inputs each appear.
        return params.threePids.mapIndexedNotNull { index, threePid ->
            (mappings[hashes[index]] as? String)?.let { FoundThreePid(threePid, it) }
        }
    }

    /**
     * SHA-256 of the UTF-8 bytes, in URL-safe Base64 without padding, so the 32-byte digest
     * becomes 43 characters.
     */
    private fun sha256(text: String) = Base64.getUrlEncoder().withoutPadding()
            .encodeToString(MessageDigest.getInstance("SHA-256").digest(text.toByteArray()))
}

/** Asks the identity server to send a validation token to a three-pid, to bind it. */
internal interface IdentityRequestTokenForBindingTask : Task<IdentityRequestTokenForBindingTask.Params, Unit> {
    data class Params(val threePid: ThreePid, val sendAgain: Boolean)
}

internal class DefaultIdentityRequestTokenForBindingTask @Inject constructor(
        private val identityApiProvider: IdentityApiProvider,
        private val identityStore: IdentityStore,
        private val userId: String
) : IdentityRequestTokenForBindingTask {

    override suspend fun execute(params: IdentityRequestTokenForBindingTask.Params) {
        val identityAPI = identityApiProvider.identityApi ?: throw IdentityServiceError.NoIdentityServerConfigured
        val previous = identityStore.getPendingBinding(params.threePid)
        // A stored binding is reused only when sendAgain is set. In that case its secret is kept
        // and the attempt grows by one, e.g. 2 becomes 3. Otherwise a fresh random secret starts
        // at attempt 1, including when sendAgain finds nothing stored.
        val clientSecret = if (params.sendAgain && previous != null) previous.clientSecret else UUID.randomUUID().toString()
        val sendAttempt = if (params.sendAgain && previous != null) previous.sendAttempt + 1 else 1
        // The when is an expression, so it covers every ThreePid case, and each medium posts to
        // its own requestToken endpoint.
        val response = when (val threePid = params.threePid) {
            is ThreePid.Email -> executeRequest(null) {
                identityAPI.requestTokenToBindEmail(mapOf("client_secret" to clientSecret, "email" to threePid.email, "send_attempt" to sendAttempt))
            }
            is ThreePid.Msisdn -> executeRequest(null) {
                identityAPI.requestTokenToBindMsisdn(mapOf("client_secret" to clientSecret, "country" to "",
                        "phone_number" to threePid.msisdn, "send_attempt" to sendAttempt))
            }
        }
        // The binding is stored only after the request succeeds, replacing any older one for this
        // three-pid. If sid is missing or not a string, the cast throws.
        identityStore.storePendingBinding(params.threePid, IdentityPendingBinding(clientSecret, sendAttempt, response["sid"] as String))
    }
}

/** Sends the validation token of a three-pid being bound to the identity server. */
internal interface IdentitySubmitTokenForBindingTask : Task<IdentitySubmitTokenForBindingTask.Params, Unit> {
    data class Params(val threePid: ThreePid, val token: String)
}

internal class DefaultIdentitySubmitTokenForBindingTask @Inject constructor(
        private val identityApiProvider: IdentityApiProvider,
        private val identityStore: IdentityStore,
        private val userId: String
) : IdentitySubmitTokenForBindingTask {

    override suspend fun execute(params: IdentitySubmitTokenForBindingTask.Params) {
        val identityAPI = identityApiProvider.identityApi ?: throw IdentityServiceError.NoIdentityServerConfigured
        // Requires an earlier request task call for the same three-pid.
        val binding = identityStore.getPendingBinding(params.threePid) ?: throw IdentityServiceError.NoCurrentBindingError
        val response = executeRequest(null) {
            // The medium becomes the path segment, and the secret and sid are exactly those stored
            // by the request task.
            identityAPI.submitToken(params.threePid.toMedium(), mapOf("client_secret" to binding.clientSecret,
                    "sid" to binding.sid, "token" to params.token))
        }
        // Only a boolean true counts as success; a missing or false field raises BindingError. The
        // pending binding stays stored either way.
        if (response["success"] != true) throw IdentityServiceError.BindingError
    }
}
