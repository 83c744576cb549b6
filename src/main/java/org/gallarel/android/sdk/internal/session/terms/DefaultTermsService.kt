/*
 * Fetches a service's terms and records which policy URLs the user accepted. Both public calls
 * derive the service's API root from the base URL and the service type. agreeToTerms needs a
 * bearer token and registers with an OpenID token when none is given. Accepted URLs are kept in
 * the "m.accepted_terms" account data, which getTerms reads and agreeToTerms extends after the
 * service confirms.
 */
package org.gallarel.android.sdk.internal.session.terms

import dagger.Lazy
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.session.terms.GetTermsResponse
import org.gallarel.android.sdk.api.session.terms.TermPolicy
import org.gallarel.android.sdk.api.session.terms.TermsService
import org.gallarel.android.sdk.internal.network.RetrofitFactory
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.identity.IdentityRegisterTask
import org.gallarel.android.sdk.internal.session.openid.GetOpenIdTokenTask
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataDataSource
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateUserAccountDataTask
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import javax.inject.Inject

/**
 * Reads the terms of a service and records the user's agreement at the service and in the
 * "m.accepted_terms" account data.
 */
internal class DefaultTermsService @Inject constructor(
        private val unauthenticatedOkHttpClient: Lazy<OkHttpClient>,
        private val accountDataDataSource: AccountDataDataSource,
        private val termsAPI: TermsAPI,
        private val retrofitFactory: RetrofitFactory,
        private val getOpenIdTokenTask: GetOpenIdTokenTask,
        private val identityRegisterTask: IdentityRegisterTask,
        private val updateUserAccountDataTask: UpdateUserAccountDataTask,
        private val coroutineDispatchers: MatrixCoroutineDispatchers
) : TermsService {

    override suspend fun getTerms(serviceType: TermsService.ServiceType, baseUrl: String): GetTermsResponse =
            withContext(coroutineDispatchers.main) {
                val json = executeRequest(null) { termsAPI.getTerms(buildUrl(baseUrl, serviceType) + "terms") }
                // A policy needs an object value and a localised object, taken from "en" or else
                // from the first value that is an object; a policy missing either is dropped. For
                // {"p": {"version": "2", "fr": {"name": "N", "url": "u"}}} this gives
                // TermPolicy("N", "2", "u"). A missing name falls back to the policy key, and a
                // missing url to an empty string.
                val policies = (json["policies"] as? Map<*, *>).orEmpty().mapNotNull { (name, value) ->
                    val policy = value as? Map<*, *> ?: return@mapNotNull null
                    val localised = (policy["en"] ?: policy.values.firstOrNull { it is Map<*, *> }) as? Map<*, *> ?: return@mapNotNull null
                    TermPolicy(localised["name"] as? String ?: name.toString(), policy["version"] as? String, localised["url"] as? String ?: "")
                }
                GetTermsResponse(policies, getAlreadyAcceptedTermUrls())
            }

    override suspend fun agreeToTerms(serviceType: TermsService.ServiceType, baseUrl: String, agreedUrls: List<String>, token: String?) {
        val url = buildUrl(baseUrl, serviceType)
        // A null or empty token triggers registration for a new one.
        val tokenToUse = token?.takeIf { it.isNotEmpty() } ?: getToken(url)
        executeRequest(null) { termsAPI.agreeToTerms(url + "terms", mapOf("user_accepts" to agreedUrls), "Bearer $tokenToUse") }
        // The old and new URLs are merged as a set that keeps first-seen order: accepted [a, b]
        // plus agreed [b, c] stores [a, b, c]. This step is reached only if the agree request did
        // not throw.
        val newList = (getAlreadyAcceptedTermUrls() + agreedUrls).toList()
        updateUserAccountDataTask.execute(UpdateUserAccountDataTask.Params(ACCEPTED_TERMS, mapOf("accepted" to newList)))
    }

    private suspend fun getToken(url: String): String {
        val openIdToken = getOpenIdTokenTask.execute(Unit)
        return executeRequest(null) { termsAPI.register(url + "account/register", openIdToken.toJson()) }["token"] as String
    }

    /**
     * Trailing slashes are trimmed first, so a base URL with or without them gives the same root.
     * That root ends in "/", ready for the paths appended to it.
     */
    private fun buildUrl(baseUrl: String, serviceType: TermsService.ServiceType): String = baseUrl.trimEnd('/') + when (serviceType) {
        TermsService.ServiceType.IntegrationManager -> "/_matrix/integrations/v1/"
        TermsService.ServiceType.IdentityService -> "/_matrix/identity/v2/"
    }

    /**
     * No event, no list under "accepted", or non-string entries yield an empty or smaller set,
     * never null.
     */
    private fun getAlreadyAcceptedTermUrls(): Set<String> =
            (accountDataDataSource.getAccountDataEvent(ACCEPTED_TERMS)?.content?.get("accepted") as? List<*>)
                    .orEmpty().filterIsInstance<String>().toSet()

    companion object {
        const val ACCEPTED_TERMS = "m.accepted_terms"
    }
}
