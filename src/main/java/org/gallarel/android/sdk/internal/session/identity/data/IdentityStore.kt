/*
 * The persistence contract the identity tasks rely on: one IdentityData record per session, plus
 * pending bindings looked up by three-pid.
 */
package org.gallarel.android.sdk.internal.session.identity.data

import org.gallarel.android.sdk.api.session.identity.ThreePid

/** The identity server data of the session. */
internal data class IdentityData(
        val identityServerUrl: String?,
        val token: String?,
        val hashLookupPepper: String?,
        val hashLookupAlgorithm: List<String>,
        val userConsent: Boolean
)

/** The secrets of a three-pid being bound at the identity server. */
internal data class IdentityPendingBinding(val clientSecret: String, val sendAttempt: Int, val sid: String)

/**
 * Stores the identity server URL, its token, its hash details, the user's consent and the pending bindings.
 */
internal interface IdentityStore {
    /**
     * The tasks treat a null result as no server configured.
     */
    fun getIdentityData(): IdentityData?
    fun setUrl(url: String?)
    fun setToken(token: String?)
    fun setUserConsent(consent: Boolean)
    /**
     * Called on every bulk lookup with the server's latest details.
     */
    fun setHashDetails(pepper: String, algorithms: List<String>)
    /**
     * The request task writes here, and the submit task reads the same entry back through
     * getPendingBinding.
     */
    fun storePendingBinding(threePid: ThreePid, data: IdentityPendingBinding)
    fun getPendingBinding(threePid: ThreePid): IdentityPendingBinding?
    fun deletePendingBinding(threePid: ThreePid)
}
