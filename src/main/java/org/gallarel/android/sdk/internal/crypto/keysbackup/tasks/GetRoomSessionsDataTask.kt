/*
 * Downloads all backed-up session keys of one room for a backup version as raw JSON via
 * RoomKeysApi.getRoomSessionsData, with an injectable default.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks

import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/** Gets a room's backed-up keys. */
internal interface GetRoomSessionsDataTask : Task<GetRoomSessionsDataTask.Params, JsonDict> {
    data class Params(val roomId: String, val version: String)
}

internal class DefaultGetRoomSessionsDataTask @Inject constructor(
        private val roomKeysApi: RoomKeysApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetRoomSessionsDataTask {
    /**
     * The room id precedes the version in the API call; the JsonDict response passes through
     * executeRequest with globalErrorReceiver unchanged.
     */
    override suspend fun execute(params: GetRoomSessionsDataTask.Params): JsonDict = executeRequest(globalErrorReceiver) {
        roomKeysApi.getRoomSessionsData(params.roomId, params.version)
    }
}
