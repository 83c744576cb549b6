/*
 * Feeds the identity HTTP client's interceptor with the token, read from the identity store on
 * each call.
 */
package org.gallarel.android.sdk.internal.session.identity

import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider
import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore
import javax.inject.Inject

/** Gives the access token of the current identity server. */
internal class IdentityAccessTokenProvider @Inject constructor(private val identityStore: IdentityStore) : AccessTokenProvider {
    /**
     * Null both when no identity record is stored and when the record has no token yet.
     */
    override fun getToken(): String? = identityStore.getIdentityData()?.token
}
