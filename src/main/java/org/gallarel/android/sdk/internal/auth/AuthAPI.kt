/*
 * Retrofit turns each suspend function into one call on the base URL of the Retrofit instance the
 * interface was created from. versions uses a different path prefix constant than the rest, and
 * answers are parsed into typed classes or a raw JsonDict.
 */
package org.gallarel.android.sdk.internal.auth

import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.auth.data.LoginFlowResponse
import org.gallarel.android.sdk.internal.auth.data.PasswordLoginParams
import org.gallarel.android.sdk.internal.auth.registration.RegistrationParams
import org.gallarel.android.sdk.internal.auth.registration.ValidationCodeBody
import org.gallarel.android.sdk.internal.auth.version.Versions
import org.gallarel.android.sdk.internal.network.NetworkConstants
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * The unauthenticated endpoints of a homeserver: versions, login, registration and password reset.
 */
internal interface AuthAPI {

    @GET(NetworkConstants.URI_API_PREFIX_PATH_ + "versions")
    suspend fun versions(): Versions

    /**
     * The same login path serves both calls: GET lists the supported flows, and POST with password
     * params logs in.
     */
    @GET(NetworkConstants.URI_API_PREFIX_PATH_R0 + "login")
    suspend fun getLoginFlows(): LoginFlowResponse

    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "login")
    suspend fun login(@Body loginParams: PasswordLoginParams): Credentials

    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "register")
    suspend fun register(@Body registrationParams: RegistrationParams): Credentials

    /**
     * Posts to the same register path as register, with a raw JsonDict body instead of
     * RegistrationParams.
     */
    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "register")
    suspend fun registerWith(@Body body: JsonDict): Credentials

    /** [threePidKind]: "email" or "msisdn"; the answer holds the validation's sid (and where a code is submitted). */
    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "register/{threePidKind}/requestToken")
    suspend fun requestToken(@Path("threePidKind") threePidKind: String, @Body body: JsonDict): JsonDict

    @POST
    suspend fun submitValidationCode(@Url url: String, @Body body: ValidationCodeBody): JsonDict

    /**
     * Posts to the email requestToken path; resetPasswordMailConfirmed below posts to
     * account/password itself.
     */
    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "account/password/email/requestToken")
    suspend fun resetPassword(@Body body: JsonDict): JsonDict

    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "account/password")
    suspend fun resetPasswordMailConfirmed(@Body body: JsonDict): JsonDict
}
