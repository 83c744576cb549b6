/*
 * Retrofit declarations of the device and key endpoints of the Matrix client-server API under the
 * r0 prefix. Each is a suspend call that throws on a failed HTTP response and otherwise returns
 * the parsed body. Most bodies are raw JsonDict maps that callers build and read.
 */
package org.gallarel.android.sdk.internal.crypto.api

import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.crypto.model.rest.DeleteDeviceParams
import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceInfo
import org.gallarel.android.sdk.internal.crypto.model.rest.KeyChangesResponse
import org.gallarel.android.sdk.internal.crypto.model.rest.KeysUploadResponse
import org.gallarel.android.sdk.internal.network.NetworkConstants
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The crypto endpoints of the client-server API.
 */
internal interface CryptoApi {
    /** {"devices": [device info]} of the user's devices. */
    @GET(NetworkConstants.URI_API_PREFIX_PATH_R0 + "devices")
    suspend fun getDevices(): JsonDict

    /**
     * Returns one device of the current user, looked up by id.
     */
    @GET(NetworkConstants.URI_API_PREFIX_PATH_R0 + "devices/{deviceId}")
    suspend fun getDeviceInfo(@Path("deviceId") deviceId: String): DeviceInfo

    /** Body {"device_keys": ..., "one_time_keys": ...}. */
    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "keys/upload")
    suspend fun uploadKeys(@Body body: JsonDict): KeysUploadResponse

    /** Body {"device_keys": {userId: []}, "token": ...}; the answer has device_keys, failures and cross-signing keys. */
    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "keys/query")
    suspend fun downloadKeysForUsers(@Body body: JsonDict): JsonDict

    /** Body {"one_time_keys": {userId: {deviceId: algorithm}}}. */
    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "keys/claim")
    suspend fun claimOneTimeKeysForUsersDevices(@Body body: JsonDict): JsonDict

    /**
     * Uploads the public cross-signing keys of the current user.
     */
    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "keys/device_signing/upload")
    suspend fun uploadSigningKeys(@Body body: JsonDict): JsonDict

    /**
     * The body maps user ids to their signed key or device objects, keyed by key or device id.
     */
    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "keys/signatures/upload")
    suspend fun uploadSignatures(@Body body: JsonDict): JsonDict

    /** Body {"messages": {userId: {deviceId: content}}}. */
    @PUT(NetworkConstants.URI_API_PREFIX_PATH_R0 + "sendToDevice/{eventType}/{txnId}")
    suspend fun sendToDevice(@Path("eventType") eventType: String, @Path("txnId") transactionId: String, @Body body: JsonDict)

    @HTTP(path = NetworkConstants.URI_API_PREFIX_PATH_R0 + "devices/{deviceId}", method = "DELETE", hasBody = true)
    suspend fun deleteDevice(@Path("deviceId") deviceId: String, @Body params: DeleteDeviceParams)

    /** Body {"display_name": name}. */
    @PUT(NetworkConstants.URI_API_PREFIX_PATH_R0 + "devices/{deviceId}")
    suspend fun updateDeviceInfo(@Path("deviceId") deviceId: String, @Body params: JsonDict)

    /**
     * Returns the users whose keys changed between the two sync tokens.
     */
    @GET(NetworkConstants.URI_API_PREFIX_PATH_R0 + "keys/changes")
    suspend fun getKeyChanges(@Query("from") oldToken: String, @Query("to") newToken: String): KeyChangesResponse
}
