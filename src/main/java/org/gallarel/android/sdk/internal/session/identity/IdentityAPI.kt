/*
 * Declares the identity server v2 endpoints as Retrofit suspend functions that exchange untyped
 * JSON maps. IdentityAPI holds the calls that need the server's access token: logout, hash lookup
 * and three-pid validation. IdentityAuthAPI holds the two calls made before any token exists, and
 * each task picks the interface that matches its step.
 */
package org.gallarel.android.sdk.internal.session.identity

import org.gallarel.android.sdk.api.util.JsonDict
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Relative prefix of every endpoint. Retrofit resolves it against the base URL the interface was
 * created with.
 */
private const val IDENTITY_V2 = "_matrix/identity/v2/"

/**
 * The identity server API (v2), with the identity server's access token.
 */
internal interface IdentityAPI {

    /**
     * DefaultIdentityDisconnectTask calls this only when a token is stored.
     */
    @POST(IDENTITY_V2 + "account/logout")
    suspend fun logout(): JsonDict

    /** Answer: algorithms, lookup_pepper. */
    @GET(IDENTITY_V2 + "hash_details")
    suspend fun hashDetails(): JsonDict

    /** Body: algorithm, pepper, addresses; answer: mappings of hashes to user ids. */
    @POST(IDENTITY_V2 + "lookup")
    suspend fun lookup(@Body body: JsonDict): JsonDict

    /** Body: client_secret, email, send_attempt; answer: sid. */
    @POST(IDENTITY_V2 + "validate/email/requestToken")
    suspend fun requestTokenToBindEmail(@Body body: JsonDict): JsonDict

    /** Body: client_secret, country, phone_number, send_attempt; answer: sid. */
    @POST(IDENTITY_V2 + "validate/msisdn/requestToken")
    suspend fun requestTokenToBindMsisdn(@Body body: JsonDict): JsonDict

    /** Body: client_secret, sid, token. */
    @POST(IDENTITY_V2 + "validate/{medium}/submitToken")
    suspend fun submitToken(@retrofit2.http.Path("medium") medium: String, @Body body: JsonDict): JsonDict
}

/**
 * The identity server API calls made without its access token: ping and register.
 */
internal interface IdentityAuthAPI {

    /**
     * A GET on the bare v2 prefix. DefaultIdentityPingTask only checks that it succeeds and
     * ignores the answer.
     */
    @GET(IDENTITY_V2)
    suspend fun ping(): JsonDict

    /** Body: the OpenID token of the homeserver; answer: token (the identity server access token). */
    @POST(IDENTITY_V2 + "account/register")
    suspend fun register(@Body openIdToken: JsonDict): JsonDict
}
