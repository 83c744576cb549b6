/*
 * Removes the backed-up key of one session in one room from a given backup version. It does so by
 * calling RoomKeysApi.deleteRoomSessionData through an injected default task.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks

import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/** Deletes a session's backed-up key. */
internal interface DeleteRoomSessionDataTask : Task<DeleteRoomSessionDataTask.Params, Unit> {
    data class Params(val roomId: String, val sessionId: String, val version: String)
}

internal class DefaultDeleteRoomSessionDataTask @Inject constructor(
        private val roomKeysApi: RoomKeysApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : DeleteRoomSessionDataTask {
    /**
     * The room, session and version ids reach the API in that order. The request runs inside
     * executeRequest with globalErrorReceiver and yields Unit.
     */
    override suspend fun execute(params: DeleteRoomSessionDataTask.Params): Unit = executeRequest(globalErrorReceiver) {
        roomKeysApi.deleteRoomSessionData(params.roomId, params.sessionId, params.version)
    }
}
