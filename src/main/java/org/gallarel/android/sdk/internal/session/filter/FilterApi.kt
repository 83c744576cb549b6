/*
 * Declares the Retrofit call that posts a Filter for a user and returns the server's
 * FilterResponse.
 */
package org.gallarel.android.sdk.internal.session.filter

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface FilterApi {

    @POST("_matrix/client/r0/user/{userId}/filter")
    fun uploadFilter(@Path("userId") userId: String, @Body filter: Filter): Call<FilterResponse>
}
