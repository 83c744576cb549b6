/*
 * Retrofit declarations for the homeserver's key backup: backup versions under room_keys/version
 * and backed-up session keys under room_keys/keys, narrowed by room and then by session. Every
 * call is a suspend function that fails with an exception instead of returning an error. The keys
 * calls select the backup with the version query parameter, while the version calls put it in the
 * path. Bodies and answers are loose JsonDict maps that callers cast themselves.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.api

import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.network.NetworkConstants
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The key backup endpoints of the client-server API.
 */
internal interface RoomKeysApi {
    /** Body {"algorithm", "auth_data"}; answers {"version"}. */
    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "room_keys/version")
    suspend fun createKeysBackupVersion(@Body body: JsonDict): JsonDict

    /**
     * Latest version; DefaultKeysBackupService reads algorithm, auth_data, version, count and etag
     * from it and treats not-found as no backup.
     */
    @GET(NetworkConstants.URI_API_PREFIX_PATH_R0 + "room_keys/version")
    suspend fun getKeysBackupLastVersion(): JsonDict

    @GET(NetworkConstants.URI_API_PREFIX_PATH_R0 + "room_keys/version/{version}")
    suspend fun getKeysBackupVersion(@Path("version") version: String): JsonDict

    /**
     * Returns no body; the call only succeeds or throws.
     */
    @PUT(NetworkConstants.URI_API_PREFIX_PATH_R0 + "room_keys/version/{version}")
    suspend fun updateKeysBackupVersion(@Path("version") version: String, @Body body: JsonDict)

    /**
     * Removes the version itself; the service disables local uploads first when it is the current
     * one.
     */
    @DELETE(NetworkConstants.URI_API_PREFIX_PATH_R0 + "room_keys/version/{version}")
    suspend fun deleteBackup(@Path("version") version: String)

    /**
     * One session's backup data, stored under the version given by the query.
     */
    @PUT(NetworkConstants.URI_API_PREFIX_PATH_R0 + "room_keys/keys/{roomId}/{sessionId}")
    suspend fun storeRoomSessionData(@Path("roomId") roomId: String, @Path("sessionId") sessionId: String,
                                     @Query("version") version: String, @Body keyBackupData: JsonDict): JsonDict

    @PUT(NetworkConstants.URI_API_PREFIX_PATH_R0 + "room_keys/keys/{roomId}")
    suspend fun storeRoomSessionsData(@Path("roomId") roomId: String, @Query("version") version: String, @Body body: JsonDict): JsonDict

    /**
     * Several rooms in one request.
     */
    @PUT(NetworkConstants.URI_API_PREFIX_PATH_R0 + "room_keys/keys")
    suspend fun storeSessionsData(@Query("version") version: String, @Body body: JsonDict): JsonDict

    @GET(NetworkConstants.URI_API_PREFIX_PATH_R0 + "room_keys/keys/{roomId}/{sessionId}")
    suspend fun getRoomSessionData(@Path("roomId") roomId: String, @Path("sessionId") sessionId: String, @Query("version") version: String): JsonDict

    @GET(NetworkConstants.URI_API_PREFIX_PATH_R0 + "room_keys/keys/{roomId}")
    suspend fun getRoomSessionsData(@Path("roomId") roomId: String, @Query("version") version: String): JsonDict

    /**
     * The answer carries a "rooms" map that restore walks room by room and session by session.
     */
    @GET(NetworkConstants.URI_API_PREFIX_PATH_R0 + "room_keys/keys")
    suspend fun getSessionsData(@Query("version") version: String): JsonDict

    @DELETE(NetworkConstants.URI_API_PREFIX_PATH_R0 + "room_keys/keys/{roomId}/{sessionId}")
    suspend fun deleteRoomSessionData(@Path("roomId") roomId: String, @Path("sessionId") sessionId: String, @Query("version") version: String)

    @DELETE(NetworkConstants.URI_API_PREFIX_PATH_R0 + "room_keys/keys/{roomId}")
    suspend fun deleteRoomSessionsData(@Path("roomId") roomId: String, @Query("version") version: String)

    /**
     * With neither room nor session in the path, this reaches every key stored under the version.
     */
    @DELETE(NetworkConstants.URI_API_PREFIX_PATH_R0 + "room_keys/keys")
    suspend fun deleteSessionsData(@Query("version") version: String)
}
