/*
 * Downloads the backed-up key of one session in one room for a given backup version. It returns
 * the server's JSON through RoomKeysApi.getRoomSessionData.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks

import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/** Gets a session's backed-up key. */
internal interface GetRoomSessionDataTask : Task<GetRoomSessionDataTask.Params, JsonDict> {
    data class Params(val roomId: String, val sessionId: String, val version: String)
}

internal class DefaultGetRoomSessionDataTask @Inject constructor(
        private val roomKeysApi: RoomKeysApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetRoomSessionDataTask {
    /**
     * Arguments go to the API as room id, session id, then version. The call runs inside
     * executeRequest with globalErrorReceiver, and its JsonDict is returned unparsed, so decoding
     * the key data is left to the caller.
     */
    override suspend fun execute(params: GetRoomSessionDataTask.Params): JsonDict = executeRequest(globalErrorReceiver) {
        roomKeysApi.getRoomSessionData(params.roomId, params.sessionId, params.version)
    }
}
