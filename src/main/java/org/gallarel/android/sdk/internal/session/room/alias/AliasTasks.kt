/*
 * Groups the alias work: resolving an alias to a room id, deleting an alias, and listing and
 * adding a room's local aliases. It also holds the availability checker that adding an alias and
 * creating a room run first. Every server call goes through executeRequest with the
 * GlobalErrorReceiver. In the two lookups, a Failure.ServerError with HTTP 404 means the alias was
 * not found rather than an error. Full aliases take the form #localpart:server, where server is
 * everything after the first ':' of the session user id. DefaultAliasService binds one room id and
 * hands off to the list and add tasks.
 */
package org.gallarel.android.sdk.internal.session.room.alias

import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.api.session.room.alias.AliasService
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.api.util.toOptional
import org.gallarel.android.sdk.internal.database.helper.withRealm
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.task.Task
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import javax.inject.Inject

/**
 * Finds the room id of an alias, among the known rooms and, if asked, at the server.
 */
internal interface GetRoomIdByAliasTask : Task<GetRoomIdByAliasTask.Params, Optional<String>> {
    data class Params(val roomAlias: String, val searchOnServer: Boolean)
}

internal class DefaultGetRoomIdByAliasTask @Inject constructor(
        private val monarchy: Monarchy,
        private val directoryAPI: DirectoryAPI,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetRoomIdByAliasTask {

    override suspend fun execute(params: GetRoomIdByAliasTask.Params): Optional<String> {
        // Local lookup: finds the first stored summary whose canonical alias equals the alias, or
        // whose alias list contains it.
        val known = monarchy.withRealm { realm ->
            realm.where(RoomSummaryEntity::class.java).findAll()
                    .firstOrNull { params.roomAlias == it.`realmGet$canonicalAlias`() || params.roomAlias in it.`realmGet$aliases`() }
                    ?.`realmGet$roomId`()
        }
        // A local hit is returned without any server call. When searchOnServer is false, a miss
        // gives an empty Optional.
        if (known != null || !params.searchOnServer) return known.toOptional()
        return try {
            (executeRequest(globalErrorReceiver) { directoryAPI.getRoomIdByAlias(params.roomAlias) }["room_id"] as? String).toOptional()
        } catch (failure: Failure.ServerError) {
            // A 404 means the server knows no such alias, so the result is empty. Any other server
            // error is rethrown, and other failures propagate untouched.
            if (failure.httpCode == 404) Optional.empty() else throw failure
        }
    }
}

/**
 * Removes an alias from the room directory.
 */
internal interface DeleteRoomAliasTask : Task<DeleteRoomAliasTask.Params, Unit> {
    data class Params(val roomAlias: String)
}

internal class DefaultDeleteRoomAliasTask @Inject constructor(
        private val directoryAPI: DirectoryAPI,
        private val globalErrorReceiver: GlobalErrorReceiver
) : DeleteRoomAliasTask {

    override suspend fun execute(params: DeleteRoomAliasTask.Params) {
        executeRequest(globalErrorReceiver) { directoryAPI.deleteRoomAlias(params.roomAlias) }
    }
}

/**
 * Lists the local aliases of a room.
 */
internal interface GetRoomLocalAliasesTask : Task<GetRoomLocalAliasesTask.Params, List<String>> {
    data class Params(val roomId: String)
}

internal class DefaultGetRoomLocalAliasesTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetRoomLocalAliasesTask {

    /**
     * A reply without an "aliases" list gives an empty list, and non-string entries are dropped.
     */
    override suspend fun execute(params: GetRoomLocalAliasesTask.Params): List<String> =
            (executeRequest(globalErrorReceiver) { roomAPI.getAliases(params.roomId) }["aliases"] as? List<*>)
                    .orEmpty().filterIsInstance<String>()
}

/**
 * Adds a local alias to a room, once the alias is checked free.
 */
internal interface AddRoomAliasTask : Task<AddRoomAliasTask.Params, Unit> {
    data class Params(val roomId: String, val aliasLocalPart: String)
}

internal class DefaultAddRoomAliasTask @Inject constructor(
        private val userId: String,
        private val directoryAPI: DirectoryAPI,
        private val aliasAvailabilityChecker: RoomAliasAvailabilityChecker,
        private val globalErrorReceiver: GlobalErrorReceiver
) : AddRoomAliasTask {

    override suspend fun execute(params: AddRoomAliasTask.Params) {
        // The check runs first, so a taken or malformed alias throws RoomAliasError before
        // anything is added.
        aliasAvailabilityChecker.check(params.aliasLocalPart)
        // For user @u:srv and local part room, the alias is #room:srv. A user id without ':' is
        // used whole, since substringAfter then returns the string itself.
        val alias = "#${params.aliasLocalPart}:${userId.substringAfter(":")}"
        executeRequest(globalErrorReceiver) { directoryAPI.addRoomAlias(alias, mapOf("room_id" to params.roomId)) }
    }
}

/**
 * Checks that an alias is well formed and not taken on the user's server.
 */
internal class RoomAliasAvailabilityChecker @Inject constructor(
        private val userId: String,
        private val directoryAPI: DirectoryAPI,
        private val globalErrorReceiver: GlobalErrorReceiver
) {

    suspend fun check(aliasLocalPart: String?) {
        // Null and empty both give AliasEmpty.
        if (aliasLocalPart.isNullOrEmpty()) throw RoomAliasError.AliasEmpty
        // Whitespace, ':' and '#' would break the #local:server form, so any one of them rejects
        // the alias.
        if (aliasLocalPart.any { it.isWhitespace() || it == ':' || it == '#' }) throw RoomAliasError.AliasInvalid
        val alias = "#$aliasLocalPart:${userId.substringAfter(":")}"
        // A successful lookup means the alias already points at a room, so the code falls through
        // to AliasNotAvailable. Only a 404 returns normally, which means the alias is free.
        try {
            executeRequest(globalErrorReceiver) { directoryAPI.getRoomIdByAlias(alias) }
        } catch (failure: Failure.ServerError) {
            if (failure.httpCode == 404) return
            throw failure
        }
        throw RoomAliasError.AliasNotAvailable
    }
}

/**
 * Why an alias can't be used.
 */
sealed class RoomAliasError : Throwable() {
    object AliasEmpty : RoomAliasError()
    object AliasNotAvailable : RoomAliasError()
    object AliasInvalid : RoomAliasError()
}

/**
 * The local aliases of a room.
 */
internal class DefaultAliasService @AssistedInject constructor(
        @Assisted private val roomId: String,
        private val getRoomLocalAliasesTask: GetRoomLocalAliasesTask,
        private val addRoomAliasTask: AddRoomAliasTask
) : AliasService {

    /**
     * Both calls carry the room id given to Factory.create.
     */
    override suspend fun getRoomAliases(): List<String> = getRoomLocalAliasesTask.execute(GetRoomLocalAliasesTask.Params(roomId))

    override suspend fun addAlias(aliasLocalPart: String) = addRoomAliasTask.execute(AddRoomAliasTask.Params(roomId, aliasLocalPart))

    @AssistedInject.Factory
    interface Factory {
        fun create(roomId: String): AliasService
    }
}
