/*
 * Declares Retrofit suspend calls for room aliases and directory visibility. Each sends and
 * returns raw JSON objects as JsonDict, leaving their fields to the callers.
 */
package org.gallarel.android.sdk.internal.session.directory

import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.network.NetworkConstants
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The room directory endpoints of the client-server API.
 */
internal interface DirectoryAPI {

    /**
     * Path values are URL-encoded by Retrofit, since encoded is not set, so reserved characters in
     * an alias are escaped.
     */
    @GET(NetworkConstants.URI_API_PREFIX_PATH_R0 + "directory/room/{roomAlias}")
    suspend fun getRoomIdByAlias(@Path("roomAlias") roomAlias: String): JsonDict

    @GET(NetworkConstants.URI_API_PREFIX_PATH_R0 + "directory/list/room/{roomId}")
    suspend fun getRoomDirectoryVisibility(@Path("roomId") roomId: String): JsonDict

    /**
     * Same path as the GET above. The visibility to set goes in the body.
     */
    @PUT(NetworkConstants.URI_API_PREFIX_PATH_R0 + "directory/list/room/{roomId}")
    suspend fun setRoomDirectoryVisibility(@Path("roomId") roomId: String, @Body body: JsonDict): JsonDict

    @PUT(NetworkConstants.URI_API_PREFIX_PATH_R0 + "directory/room/{roomAlias}")
    suspend fun addRoomAlias(@Path("roomAlias") roomAlias: String, @Body body: JsonDict): JsonDict

    /**
     * Deletion sends no body and still expects a JSON object back.
     */
    @DELETE(NetworkConstants.URI_API_PREFIX_PATH_R0 + "directory/room/{roomAlias}")
    suspend fun deleteRoomAlias(@Path("roomAlias") roomAlias: String): JsonDict
}
