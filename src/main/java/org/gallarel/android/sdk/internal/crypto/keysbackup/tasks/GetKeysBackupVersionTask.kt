/*
 * Fetches the description of one named key backup version as raw JSON via
 * RoomKeysApi.getKeysBackupVersion. It sits behind an interface with an injected default.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks

import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/** Gets a backup version. */
internal interface GetKeysBackupVersionTask : Task<GetKeysBackupVersionTask.Params, JsonDict> {
    data class Params(val version: String)
}

internal class DefaultGetKeysBackupVersionTask @Inject constructor(
        private val roomKeysApi: RoomKeysApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetKeysBackupVersionTask {
    /**
     * The version string is the only input; the JsonDict result is returned unparsed from inside
     * executeRequest with globalErrorReceiver.
     */
    override suspend fun execute(params: GetKeysBackupVersionTask.Params): JsonDict = executeRequest(globalErrorReceiver) {
        roomKeysApi.getKeysBackupVersion(params.version)
    }
}
