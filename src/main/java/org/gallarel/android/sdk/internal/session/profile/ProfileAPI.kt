/*
 * Declares the homeserver's profile and account three-pid endpoints as Retrofit suspend functions.
 * Each takes and returns a raw JsonDict that the calling task builds or unpacks itself. Paths are
 * relative to the R0 client-server prefix, except validateMsisdn: its @Url argument is the whole
 * submit_url the homeserver returned, so that request may go to another host. The profile tasks
 * call getProfile, setDisplayName and setAvatarUrl, and the bind and unbind tasks call
 * bindThreePid and unbindThreePid. Each of these calls is wrapped in executeRequest with the
 * global error receiver.
 */
package org.gallarel.android.sdk.internal.session.profile

import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.network.NetworkConstants
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * The profile endpoints of the client-server API.
 */
internal interface ProfileAPI {

    /**
     * Answers with the whole profile dictionary. DefaultProfileService picks the display name or
     * avatar URL out of it by the ProfileService keys.
     */
    @GET(NetworkConstants.URI_API_PREFIX_PATH_R0 + "profile/{userId}")
    suspend fun getProfile(@Path("userId") userId: String): JsonDict

    /** Body: {"displayname": …}. */
    @PUT(NetworkConstants.URI_API_PREFIX_PATH_R0 + "profile/{userId}/displayname")
    suspend fun setDisplayName(@Path("userId") userId: String, @Body body: JsonDict): JsonDict

    /** Body: {"avatar_url": …}. */
    @PUT(NetworkConstants.URI_API_PREFIX_PATH_R0 + "profile/{userId}/avatar_url")
    suspend fun setAvatarUrl(@Path("userId") userId: String, @Body body: JsonDict): JsonDict

    /** Answer: {"threepids": [{medium, address, validated_at, added_at}]}. */
    @GET(NetworkConstants.URI_API_PREFIX_PATH_R0 + "account/3pid")
    suspend fun getThreePIDs(): JsonDict

    /** Body: client_secret, email, send_attempt; answer: sid. */
    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "account/3pid/email/requestToken")
    suspend fun addEmail(@Body body: JsonDict): JsonDict

    /** Body: client_secret, country, phone_number, send_attempt; answer: sid, submit_url. */
    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "account/3pid/msisdn/requestToken")
    suspend fun addMsisdn(@Body body: JsonDict): JsonDict

    /** Body: sid, client_secret, token, at the submit_url the homeserver gave. */
    @POST
    suspend fun validateMsisdn(@Url url: String, @Body body: JsonDict): JsonDict

    /** Body: client_secret, sid and the interactive auth. */
    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "account/3pid/add")
    suspend fun finalizeAddThreePid(@Body body: JsonDict): JsonDict

    /** Body: medium, address. */
    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "account/3pid/delete")
    suspend fun deleteThreePid(@Body body: JsonDict): JsonDict

    /** Body: client_secret, id_server, id_access_token, sid. */
    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "account/3pid/bind")
    suspend fun bindThreePid(@Body body: JsonDict): JsonDict

    /** Body: id_server, medium, address. */
    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "account/3pid/unbind")
    suspend fun unbindThreePid(@Body body: JsonDict): JsonDict
}
