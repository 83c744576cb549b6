/*
 * Clears the keys stored under one backup version for every room at once, through
 * RoomKeysApi.deleteSessionsData in the injected default implementation.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks

import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/** Deletes all backed-up keys of a version. */
internal interface DeleteSessionsDataTask : Task<DeleteSessionsDataTask.Params, Unit> {
    data class Params(val version: String)
}

internal class DefaultDeleteSessionsDataTask @Inject constructor(
        private val roomKeysApi: RoomKeysApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : DeleteSessionsDataTask {
    /**
     * Only the version is sent; the call runs inside executeRequest with globalErrorReceiver and
     * gives the caller Unit.
     */
    override suspend fun execute(params: DeleteSessionsDataTask.Params): Unit = executeRequest(globalErrorReceiver) {
        roomKeysApi.deleteSessionsData(params.version)
    }
}
