package org.gallarel.android.sdk.internal.session.terms

import org.gallarel.android.sdk.api.util.JsonDict
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The terms endpoints of identity servers and integration managers, at full URLs.
 */
internal interface TermsAPI {

    /** Answer: {"policies": {name: {"version": …, lang: {"name": …, "url": …}}}}. */
    @GET
    suspend fun getTerms(@Url url: String): JsonDict

    /** Body: {"user_accepts": [urls]}. */
    @POST
    suspend fun agreeToTerms(@Url url: String, @Body params: JsonDict, @Header("Authorization") token: String): JsonDict

    /** Body: an OpenID token; answer: the service's token. */
    @POST
    suspend fun register(@Url url: String, @Body openIdToken: JsonDict): JsonDict
}
