/*
 * Reads a service's terms by type and base URL, then records the policy URLs the user agreed to.
 * The response's already accepted URLs let a caller show only the new ones, and the token passed
 * when agreeing may be null.
 */
package org.gallarel.android.sdk.api.session.terms

/**
 * The terms of service of an identity server or an integration manager.
 */
interface TermsService {
    enum class ServiceType { IntegrationManager, IdentityService }

    suspend fun getTerms(serviceType: ServiceType, baseUrl: String): GetTermsResponse

    suspend fun agreeToTerms(serviceType: ServiceType, baseUrl: String, agreedUrls: List<String>, token: String?)
}

/** The policies of a service and the URLs the user already agreed to. */
data class GetTermsResponse(val policies: List<TermPolicy>, val alreadyAcceptedTermUrls: Set<String>)

/** One policy: its name, version and localised URL. */
data class TermPolicy(val name: String, val version: String?, val url: String)
