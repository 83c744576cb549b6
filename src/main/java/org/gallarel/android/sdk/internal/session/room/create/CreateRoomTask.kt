/*
 * Runs room creation end to end: it checks a requested alias, builds the body, creates the room at
 * the server, records a direct chat in account data, waits on awaitJoinedRoom, then marks the room
 * read. CreateRoomBodyBuilder turns the parameters into a CreateRoomBody. It adds the encryption
 * state event only for a direct room whose invitees all have device ids. The room id is returned
 * only after awaitJoinedRoom has returned.
 */
package org.gallarel.android.sdk.internal.session.room.create

import com.zhuinden.monarchy.Monarchy
import io.realm.RealmConfiguration
import org.gallarel.android.sdk.api.session.crypto.crosssigning.CrossSigningService
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.internal.crypto.DeviceListManager
import org.gallarel.android.sdk.internal.crypto.MXCRYPTO_ALGORITHM_MEGOLM
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider
import org.gallarel.android.sdk.internal.session.content.FileUploader
import org.gallarel.android.sdk.internal.session.identity.EnsureIdentityTokenTask
import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.room.alias.RoomAliasAvailabilityChecker
import org.gallarel.android.sdk.internal.session.room.membership.joining.awaitJoinedRoom
import org.gallarel.android.sdk.internal.session.room.read.SetReadMarkersTask
import org.gallarel.android.sdk.internal.session.sync.model.accountdata.UserAccountDataTypes
import org.gallarel.android.sdk.internal.session.user.accountdata.DirectChatsHelper
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateUserAccountDataTask
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/**
 * Creates a room at the server and returns its id once the sync has stored the room, marked read.
 */
internal interface CreateRoomTask : Task<CreateRoomParams, String>

internal class DefaultCreateRoomTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val monarchy: Monarchy,
        private val aliasAvailabilityChecker: RoomAliasAvailabilityChecker,
        private val directChatsHelper: DirectChatsHelper,
        private val updateUserAccountDataTask: UpdateUserAccountDataTask,
        private val readMarkersTask: SetReadMarkersTask,
        private val realmConfiguration: RealmConfiguration,
        private val createRoomBodyBuilder: CreateRoomBodyBuilder,
        private val globalErrorReceiver: GlobalErrorReceiver
) : CreateRoomTask {

    override suspend fun execute(params: CreateRoomParams): String {
        // Checking first means a taken or malformed alias throws RoomAliasError before any request
        // creates a room.
        params.roomAliasName?.let { aliasAvailabilityChecker.check(it) }
        val body = createRoomBodyBuilder.build(params)
        val roomId = executeRequest(globalErrorReceiver) { roomAPI.createRoom(body) }.roomId
        // Only the first invitee is taken as the direct partner, and further invitees are not
        // recorded.
        val otherUserId = params.invitedUserIds.firstOrNull()
        if (params.isDirect == true && otherUserId != null) {
            // A direct chat goes into the m.direct account data, under the user it is with
            val directChats = directChatsHelper.getLocalUserAccount()
            // getOrPut starts an empty list for a new partner. The room id is appended, so a
            // partner already listed keeps the earlier rooms too.
            directChats.getOrPut(otherUserId) { arrayListOf() }.add(roomId)
            // The whole updated map is sent as the direct messages account data, not just the new
            // entry.
            updateUserAccountDataTask.execute(UpdateUserAccountDataTask.Params(UserAccountDataTypes.TYPE_DIRECT_MESSAGES, directChats))
        }
        // Waits through the Realm configuration for the joined room, and the read markers below
        // are set only after it.
        realmConfiguration.awaitJoinedRoom(roomId)
        // The room's own creation events are read: it shows no unread messages
        runCatching { readMarkersTask.execute(SetReadMarkersTask.Params(roomId, forceReadMarker = true, forceReadReceipt = true)) }
        return roomId
    }
}

/**
 * Builds the body of a create room request from its parameters.
 */
internal class CreateRoomBodyBuilder @Inject constructor(
        private val ensureIdentityTokenTask: EnsureIdentityTokenTask,
        private val crossSigningService: CrossSigningService,
        private val deviceListManager: DeviceListManager,
        private val identityStore: IdentityStore,
        private val fileUploader: FileUploader,
        private val accessTokenProvider: AccessTokenProvider
) {

    /**
     * An empty invite list becomes null and is left out of the JSON. The same happens to
     * initialStates when canEncrypt is false.
     */
    suspend fun build(params: CreateRoomParams) = CreateRoomBody(
            visibility = params.visibility,
            roomAliasName = params.roomAliasName,
            name = params.name,
            topic = params.topic,
            invitedUserIds = params.invitedUserIds.takeIf { it.isNotEmpty() },
            preset = params.preset,
            isDirect = params.isDirect,
            initialStates = listOf(Event(type = EventType.STATE_ROOM_ENCRYPTION, stateKey = "",
                    content = mapOf("algorithm" to MXCRYPTO_ALGORITHM_MEGOLM))).takeIf { canEncrypt(params) }
    )

    /** A direct room is encrypted when each user invited to it has devices with keys (none known when their download fails). */
    private suspend fun canEncrypt(params: CreateRoomParams): Boolean {
        // A room that isn't direct, or has no invitees, gets no encryption event here, and no keys
        // are fetched.
        if (params.isDirect != true || params.invitedUserIds.isEmpty()) return false
        // Any failure of the key download, or a null result, ends in false.
        val devices = runCatching { deviceListManager.downloadKeys(params.invitedUserIds, false) }.getOrNull() ?: return false
        // With invitees A and B, where B has no device ids, all gives false and the room is made
        // without the encryption state event.
        return params.invitedUserIds.all { !devices.getUserDeviceIds(it).isNullOrEmpty() }
    }
}
