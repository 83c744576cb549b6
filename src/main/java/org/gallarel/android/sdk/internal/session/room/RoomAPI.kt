/*
 * Declares the room calls to the homeserver as a Retrofit interface. Retrofit turns each suspend
 * method into one HTTP request: @Path arguments fill the path segments, @Query arguments become
 * query parameters and the @Body becomes the JSON body, and the call suspends until the reply is
 * parsed. Every path is a prefix constant joined to a relative path, and only the relations call
 * uses the unstable prefix. Most replies come back as an untyped JsonDict that callers read by
 * key. Callers in this code run each call through executeRequest with a GlobalErrorReceiver.
 */
package org.gallarel.android.sdk.internal.session.room

import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.network.NetworkConstants
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomBody
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The room endpoints of the client-server API.
 */
internal interface RoomAPI {

    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "publicRooms")
    suspend fun publicRooms(@Query("server") server: String?, @Body body: JsonDict): JsonDict

    @GET(NetworkConstants.URI_API_PREFIX_PATH_R0 + "thirdparty/protocols")
    suspend fun thirdPartyProtocols(): JsonDict

    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "createRoom")
    suspend fun createRoom(@Body param: CreateRoomBody): CreateRoomResponse

    /**
     * Pages the room's events from the from token in direction dir, at most limit of them; a null
     * filter is left out of the query.
     */
    @GET(NetworkConstants.URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/messages")
    suspend fun getRoomMessagesFrom(@Path("roomId") roomId: String,
                                    @Query("from") from: String,
                                    @Query("dir") dir: String,
                                    @Query("limit") limit: Int,
                                    @Query("filter") filter: String?): JsonDict

    /**
     * A null syncToken drops the at parameter.
     */
    @GET(NetworkConstants.URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/members")
    suspend fun getMembers(@Path("roomId") roomId: String, @Query("at") syncToken: String?): JsonDict

    @PUT(NetworkConstants.URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/send/{eventType}/{txId}")
    suspend fun send(@Path("txId") txId: String,
                     @Path("roomId") roomId: String,
                     @Path("eventType") eventType: String,
                     @Body content: JsonDict): JsonDict

    /**
     * Callers may omit filter, and its null default keeps it out of the query.
     */
    @GET(NetworkConstants.URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/context/{eventId}")
    suspend fun getContextOfEvent(@Path("roomId") roomId: String,
                                  @Path("eventId") eventId: String,
                                  @Query("limit") limit: Int,
                                  @Query("filter") filter: String? = null): JsonDict

    @GET(NetworkConstants.URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/event/{eventId}")
    suspend fun getEvent(@Path("roomId") roomId: String, @Path("eventId") eventId: String): JsonDict

    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/read_markers")
    suspend fun sendReadMarker(@Path("roomId") roomId: String, @Body markers: Map<String, String>): JsonDict

    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/invite")
    suspend fun invite(@Path("roomId") roomId: String, @Body body: JsonDict): JsonDict

    /**
     * This overload has no state key segment. The one below adds it, and Kotlin tells them apart
     * by the extra stateKey argument.
     */
    @PUT(NetworkConstants.URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/state/{state_event_type}")
    suspend fun sendStateEvent(@Path("roomId") roomId: String,
                               @Path("state_event_type") stateEventType: String,
                               @Body params: JsonDict): JsonDict

    @PUT(NetworkConstants.URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/state/{state_event_type}/{state_key}")
    suspend fun sendStateEvent(@Path("roomId") roomId: String,
                               @Path("state_event_type") stateEventType: String,
                               @Path("state_key") stateKey: String,
                               @Body params: JsonDict): JsonDict

    /**
     * Unlike the other calls, this one returns a JSON array, read as a list of JsonDict.
     */
    @GET(NetworkConstants.URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/state")
    suspend fun getRoomState(@Path("roomId") roomId: String): List<JsonDict>

    @GET(NetworkConstants.URI_API_PREFIX_PATH_UNSTABLE + "rooms/{roomId}/relations/{eventId}/{relationType}/{eventType}")
    suspend fun getRelations(@Path("roomId") roomId: String,
                             @Path("eventId") eventId: String,
                             @Path("relationType") relationType: String,
                             @Path("eventType") eventType: String): JsonDict

    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "join/{roomIdOrAlias}")
    suspend fun join(@Path("roomIdOrAlias") roomIdOrAlias: String,
                     @Query("server_name") viaServers: List<String>,
                     @Body params: JsonDict): JsonDict

    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/leave")
    suspend fun leave(@Path("roomId") roomId: String, @Body params: JsonDict): JsonDict

    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/ban")
    suspend fun ban(@Path("roomId") roomId: String, @Body userIdAndReason: JsonDict): JsonDict

    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/unban")
    suspend fun unban(@Path("roomId") roomId: String, @Body userIdAndReason: JsonDict): JsonDict

    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/kick")
    suspend fun kick(@Path("roomId") roomId: String, @Body userIdAndReason: JsonDict): JsonDict

    @PUT(NetworkConstants.URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/redact/{eventId}/{txnId}")
    suspend fun redactEvent(@Path("txnId") txId: String,
                            @Path("roomId") roomId: String,
                            @Path("eventId") eventId: String,
                            @Body reason: JsonDict): JsonDict

    @POST(NetworkConstants.URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/report/{eventId}")
    suspend fun reportContent(@Path("roomId") roomId: String, @Path("eventId") eventId: String, @Body body: JsonDict): JsonDict

    @PUT(NetworkConstants.URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/typing/{userId}")
    suspend fun sendTypingState(@Path("roomId") roomId: String, @Path("userId") userId: String, @Body body: JsonDict): JsonDict

    @PUT(NetworkConstants.URI_API_PREFIX_PATH_R0 + "user/{userId}/rooms/{roomId}/tags/{tag}")
    suspend fun putTag(@Path("userId") userId: String, @Path("roomId") roomId: String, @Path("tag") tag: String,
                       @Body body: JsonDict): JsonDict

    /**
     * DELETE is written fully qualified because only GET, POST and PUT are imported. It uses the
     * same path that putTag writes to.
     */
    @retrofit2.http.DELETE(NetworkConstants.URI_API_PREFIX_PATH_R0 + "user/{userId}/rooms/{roomId}/tags/{tag}")
    suspend fun deleteTag(@Path("userId") userId: String, @Path("roomId") roomId: String, @Path("tag") tag: String): JsonDict

    /**
     * DefaultGetRoomLocalAliasesTask reads the "aliases" key of this reply.
     */
    @GET(NetworkConstants.URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/aliases")
    suspend fun getAliases(@Path("roomId") roomId: String): JsonDict
}
