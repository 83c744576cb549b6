/*
 * Removes every backed-up session key of one room in a given backup version. It calls
 * RoomKeysApi.deleteRoomSessionsData from an injectable default task.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks

import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/** Deletes a room's backed-up keys. */
internal interface DeleteRoomSessionsDataTask : Task<DeleteRoomSessionsDataTask.Params, Unit> {
    data class Params(val roomId: String, val version: String)
}

internal class DefaultDeleteRoomSessionsDataTask @Inject constructor(
        private val roomKeysApi: RoomKeysApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : DeleteRoomSessionsDataTask {
    /**
     * The room id comes before the version in the API call. executeRequest wraps the call with
     * globalErrorReceiver, and the task returns Unit.
     */
    override suspend fun execute(params: DeleteRoomSessionsDataTask.Params): Unit = executeRequest(globalErrorReceiver) {
        roomKeysApi.deleteRoomSessionsData(params.roomId, params.version)
    }
}
