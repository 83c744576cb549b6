/*
 * Four request tasks over the room directory: one reads a page of public rooms, one reads the
 * bridged third party protocols, and two read and write whether a room is listed. Each task builds
 * a map body, sends it through executeRequest with the GlobalErrorReceiver and turns the untyped
 * map reply into domain models. Replies are read leniently, so a missing or mistyped field becomes
 * null, an empty list or a default rather than an error. The tasks share no state, and each call
 * makes one request.
 */
package org.gallarel.android.sdk.internal.session.room.directory

import org.gallarel.android.sdk.api.session.room.model.RoomDirectoryVisibility
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoom
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsParams
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsResponse
import org.gallarel.android.sdk.api.session.room.model.thirdparty.ThirdPartyProtocol
import org.gallarel.android.sdk.api.session.room.model.thirdparty.ThirdPartyProtocolInstance
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.room.int
import org.gallarel.android.sdk.internal.session.room.string
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/**
 * Fetches a page of a server's public room directory.
 */
internal interface GetPublicRoomTask : Task<GetPublicRoomTask.Params, PublicRoomsResponse> {
    data class Params(val server: String?, val publicRoomsParams: PublicRoomsParams)
}

internal class DefaultGetPublicRoomTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetPublicRoomTask {

    override suspend fun execute(params: GetPublicRoomTask.Params): PublicRoomsResponse {
        val query = params.publicRoomsParams
        // Only the fields that are set go into the body, and the server supplies its own defaults
        // for the rest; for example, limit 20 with no since, filter or third party id gives the
        // body {"limit": 20}.
        val body = mutableMapOf<String, Any>()
        query.limit?.let { body["limit"] = it }
        query.since?.let { body["since"] = it }
        // A filter without a search term adds nothing; the term "chat" becomes {"filter":
        // {"generic_search_term": "chat"}}.
        query.filter?.searchTerm?.let { body["filter"] = mapOf("generic_search_term" to it) }
        // include_all_networks is sent only when it is true; false is left out rather than sent.
        if (query.includeAllNetworks) body["include_all_networks"] = true
        query.thirdPartyInstanceId?.let { body["third_party_instance_id"] = it }
        val response = executeRequest(globalErrorReceiver) { roomAPI.publicRooms(params.server, body) }
        // A missing or non-list chunk gives an empty list, and entries that are not maps are
        // dropped. An entry without a string room_id is skipped through the labelled return.
        // numJoinedMembers defaults to 0. worldReadable and guestCanJoin are true only for a
        // literal Boolean true, so a missing value or a string counts as false.
        return PublicRoomsResponse(
                nextBatch = response.string("next_batch"),
                prevBatch = response.string("prev_batch"),
                chunk = (response["chunk"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().mapNotNull { room ->
                    PublicRoom(
                            roomId = room.string("room_id") ?: return@mapNotNull null,
                            aliases = (room["aliases"] as? List<*>)?.filterIsInstance<String>(),
                            canonicalAlias = room.string("canonical_alias"),
                            name = room.string("name"),
                            numJoinedMembers = room.int("num_joined_members") ?: 0,
                            worldReadable = room["world_readable"] == true,
                            guestCanJoin = room["guest_can_join"] == true,
                            topic = room.string("topic"),
                            avatarUrl = room.string("avatar_url")
                    )
                },
                totalRoomCountEstimate = response.int("total_room_count_estimate")
        )
    }
}

/**
 * Fetches the third party protocols the server bridges to.
 */
internal interface GetThirdPartyProtocolsTask : Task<Unit, Map<String, ThirdPartyProtocol>>

internal class DefaultGetThirdPartyProtocolsTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetThirdPartyProtocolsTask {

    /**
     * Each protocol keeps its key from the reply map. Its value must be a map holding an
     * "instances" list, or the protocol gets an empty instance list. Entries that are not maps are
     * dropped, and desc, network_id and instance_id come through as nullable strings.
     */
    override suspend fun execute(params: Unit): Map<String, ThirdPartyProtocol> =
            executeRequest(globalErrorReceiver) { roomAPI.thirdPartyProtocols() }.mapValues { (_, protocol) ->
                ThirdPartyProtocol(((protocol as? Map<*, *>)?.get("instances") as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().map {
                    ThirdPartyProtocolInstance(it.string("desc"), it.string("network_id"), it.string("instance_id"))
                })
            }
}

/**
 * Reads whether a room is listed in the directory.
 */
internal interface GetRoomDirectoryVisibilityTask : Task<GetRoomDirectoryVisibilityTask.Params, RoomDirectoryVisibility> {
    data class Params(val roomId: String)
}

internal class DefaultGetRoomDirectoryVisibilityTask @Inject constructor(
        private val directoryAPI: DirectoryAPI,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetRoomDirectoryVisibilityTask {

    override suspend fun execute(params: GetRoomDirectoryVisibilityTask.Params): RoomDirectoryVisibility =
            if (executeRequest(globalErrorReceiver) { directoryAPI.getRoomDirectoryVisibility(params.roomId) }["visibility"] == "public") {
                RoomDirectoryVisibility.PUBLIC
            } else {
                RoomDirectoryVisibility.PRIVATE
            }
}

/**
 * Lists a room in the directory, or takes it off.
 */
internal interface SetRoomDirectoryVisibilityTask : Task<SetRoomDirectoryVisibilityTask.Params, Unit> {
    data class Params(val roomId: String, val directoryVisibility: RoomDirectoryVisibility)
}

internal class DefaultSetRoomDirectoryVisibilityTask @Inject constructor(
        private val directoryAPI: DirectoryAPI,
        private val globalErrorReceiver: GlobalErrorReceiver
) : SetRoomDirectoryVisibilityTask {

    override suspend fun execute(params: SetRoomDirectoryVisibilityTask.Params) {
        // Every value except PUBLIC is written as "private", so the body is {"visibility":
        // "public"} or {"visibility": "private"}.
        val visibility = if (params.directoryVisibility == RoomDirectoryVisibility.PUBLIC) "public" else "private"
        executeRequest(globalErrorReceiver) { directoryAPI.setRoomDirectoryVisibility(params.roomId, mapOf("visibility" to visibility)) }
    }
}
