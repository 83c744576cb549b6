/*
 * Fetches the server's latest key backup version as raw JSON through
 * RoomKeysApi.getKeysBackupLastVersion, with an injectable default implementation.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks

import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/** Gets the current backup version (fails with M_NOT_FOUND when there is none). */
internal interface GetKeysBackupLastVersionTask : Task<Unit, JsonDict>

internal class DefaultGetKeysBackupLastVersionTask @Inject constructor(
        private val roomKeysApi: RoomKeysApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetKeysBackupLastVersionTask {
    /**
     * The Unit parameter carries nothing. The response comes back from inside executeRequest,
     * which also gets globalErrorReceiver, as an untyped JsonDict whose fields callers read
     * themselves.
     */
    override suspend fun execute(params: Unit): JsonDict = executeRequest(globalErrorReceiver) {
        roomKeysApi.getKeysBackupLastVersion()
    }
}
