/*
 * Uploads several session keys of one room to a backup version through
 * RoomKeysApi.storeRoomSessionsData and returns the server's JSON reply.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks

import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/** Backs up a room's keys. */
internal interface StoreRoomSessionsDataTask : Task<StoreRoomSessionsDataTask.Params, JsonDict> {
    data class Params(val roomId: String, val version: String, val sessions: JsonDict)
}

internal class DefaultStoreRoomSessionsDataTask @Inject constructor(
        private val roomKeysApi: RoomKeysApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : StoreRoomSessionsDataTask {
    override suspend fun execute(params: StoreRoomSessionsDataTask.Params): JsonDict = executeRequest(globalErrorReceiver) {
        // The sessions dict is nested under a "sessions" key, so a params value {s1: {...}} is
        // sent as {"sessions": {s1: {...}}}. The call runs inside executeRequest with
        // globalErrorReceiver.
        roomKeysApi.storeRoomSessionsData(params.roomId, params.version, mapOf("sessions" to params.sessions))
    }
}
