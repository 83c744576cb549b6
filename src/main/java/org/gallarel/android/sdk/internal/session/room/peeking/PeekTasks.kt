/*
 * Peeks at a room before joining it. Input starting with # is treated as an alias and first turned
 * into a room id. The room's full state is then fetched, and the name, topic, avatar, alias and
 * joined count are read from it. When the state cannot be fetched, the public room directory is
 * tried, and failing that the result says peeking is not allowed.
 */
package org.gallarel.android.sdk.internal.session.room.peeking

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.RoomDirectoryVisibility
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsFilter
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsParams
import org.gallarel.android.sdk.api.session.room.peeking.PeekResult
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.room.alias.GetRoomIdByAliasTask
import org.gallarel.android.sdk.internal.session.room.asEvent
import org.gallarel.android.sdk.internal.session.room.directory.GetPublicRoomTask
import org.gallarel.android.sdk.internal.session.room.directory.GetRoomDirectoryVisibilityTask
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/**
 * Fetches the current state of a room the user may read.
 */
internal interface ResolveRoomStateTask : Task<ResolveRoomStateTask.Params, List<Event>> {
    data class Params(val roomId: String)
}

internal class DefaultResolveRoomStateTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val globalErrorReceiver: GlobalErrorReceiver
) : ResolveRoomStateTask {

    /**
     * Request failures propagate to the caller. Entries that asEvent() cannot turn into an Event
     * are dropped, not reported.
     */
    override suspend fun execute(params: ResolveRoomStateTask.Params): List<Event> =
            executeRequest(globalErrorReceiver) { roomAPI.getRoomState(params.roomId) }.mapNotNull { it.asEvent() }
}

/**
 * Looks at a room before joining it: its name, topic, avatar and members, if its state can be read.
 */
internal interface PeekRoomTask : Task<PeekRoomTask.Params, PeekResult> {
    data class Params(val roomIdOrAlias: String)
}

internal class DefaultPeekRoomTask @Inject constructor(
        private val getRoomIdByAliasTask: GetRoomIdByAliasTask,
        private val getRoomDirectoryVisibilityTask: GetRoomDirectoryVisibilityTask,
        private val getPublicRoomTask: GetPublicRoomTask,
        private val resolveRoomStateTask: ResolveRoomStateTask
) : PeekRoomTask {

    override suspend fun execute(params: PeekRoomTask.Params): PeekResult {
        // Anything that does not start with # is used as a room id unchanged, with no check of its
        // form.
        val alias = params.roomIdOrAlias.takeIf { it.startsWith("#") }
        val roomId = if (alias != null) {
            // A thrown error and a missing mapping both end in UnknownAlias, and no state is
            // fetched for an alias that does not resolve.
            runCatching { getRoomIdByAliasTask.execute(GetRoomIdByAliasTask.Params(alias, true)).getOrNull() }.getOrNull()
                    ?: return PeekResult.UnknownAlias
        } else {
            params.roomIdOrAlias
        }
        // Any failure to fetch the state, not only a refusal, leads to the directory lookup.
        val state = runCatching { resolveRoomStateTask.execute(ResolveRoomStateTask.Params(roomId)) }.getOrNull()
                ?: return peekInDirectory(roomId, alias) ?: PeekResult.PeekingNotAllowed(roomId, alias, emptyList())
        // If the list holds more than one matching event with an empty state key, the last one
        // wins.
        fun content(type: String) = state.lastOrNull { it.type == type && it.stateKey == "" }?.content
        // An alias given by the caller wins over the room's canonical alias. A field whose value
        // is not a string comes out as null.
        return PeekResult.Success(
                roomId = roomId,
                alias = alias ?: content(EventType.STATE_ROOM_CANONICAL_ALIAS)?.get("alias") as? String,
                name = content(EventType.STATE_ROOM_NAME)?.get("name") as? String,
                topic = content(EventType.STATE_ROOM_TOPIC)?.get("topic") as? String,
                avatarUrl = content(EventType.STATE_ROOM_AVATAR)?.get("url") as? String,
                numJoinedMembers = state.count { it.type == EventType.STATE_ROOM_MEMBER && it.content?.get("membership") == "join" },
                viaServers = emptyList()
        )
    }

    /** A room whose state the server does not show: what the public room directory says of it, if it is listed there. */
    private suspend fun peekInDirectory(roomId: String, alias: String?): PeekResult? {
        val room = runCatching {
            // The return inside runCatching exits peekInDirectory itself with null, so a room that
            // is not listed as public gives no directory result.
            if (getRoomDirectoryVisibilityTask.execute(GetRoomDirectoryVisibilityTask.Params(roomId)) != RoomDirectoryVisibility.PUBLIC) return null
            // Only the returned chunk is searched for an entry with the same room id. The filter
            // carries the alias, which is null when a room id was given.
            getPublicRoomTask.execute(GetPublicRoomTask.Params(null, PublicRoomsParams(filter = PublicRoomsFilter(alias))))
                    .chunk.firstOrNull { it.roomId == roomId }
        }.getOrNull() ?: return null
        return PeekResult.Success(roomId, alias ?: room.canonicalAlias, room.name, room.topic, room.avatarUrl, room.numJoinedMembers, emptyList())
    }
}
