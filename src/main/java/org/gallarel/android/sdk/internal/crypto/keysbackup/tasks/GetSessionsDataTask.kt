/*
 * Downloads every backed-up key stored under one backup version, for all rooms, as raw JSON
 * through RoomKeysApi.getSessionsData.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks

import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/** Gets all backed-up keys of a version. */
internal interface GetSessionsDataTask : Task<GetSessionsDataTask.Params, JsonDict> {
    data class Params(val version: String)
}

internal class DefaultGetSessionsDataTask @Inject constructor(
        private val roomKeysApi: RoomKeysApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetSessionsDataTask {
    /**
     * Only the version is sent; the unparsed JsonDict comes back from executeRequest, which also
     * receives globalErrorReceiver.
     */
    override suspend fun execute(params: GetSessionsDataTask.Params): JsonDict = executeRequest(globalErrorReceiver) {
        roomKeysApi.getSessionsData(params.version)
    }
}
