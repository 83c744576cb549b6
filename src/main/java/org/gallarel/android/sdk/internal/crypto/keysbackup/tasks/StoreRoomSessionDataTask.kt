/*
 * Uploads the backup data of one session's key in one room to a backup version through
 * RoomKeysApi.storeRoomSessionData. It returns the server's reply as JSON.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks

import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/** Backs up a session's key. */
internal interface StoreRoomSessionDataTask : Task<StoreRoomSessionDataTask.Params, JsonDict> {
    data class Params(val roomId: String, val sessionId: String, val version: String, val keyBackupData: JsonDict)
}

internal class DefaultStoreRoomSessionDataTask @Inject constructor(
        private val roomKeysApi: RoomKeysApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : StoreRoomSessionDataTask {
    /**
     * keyBackupData is sent exactly as given, with no wrapping key, unlike the room and multi-room
     * store tasks. The call runs in executeRequest with globalErrorReceiver, and the reply stays
     * an untyped JsonDict.
     */
    override suspend fun execute(params: StoreRoomSessionDataTask.Params): JsonDict = executeRequest(globalErrorReceiver) {
        roomKeysApi.storeRoomSessionData(params.roomId, params.sessionId, params.version, params.keyBackupData)
    }
}
