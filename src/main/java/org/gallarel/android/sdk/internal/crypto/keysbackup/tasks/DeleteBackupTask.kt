/*
 * Removes one key backup version on the server through RoomKeysApi.deleteBackup. It sits behind a
 * Task interface so that callers depend only on the interface while injection supplies the
 * default.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks

import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/** Deletes a backup version. */
internal interface DeleteBackupTask : Task<DeleteBackupTask.Params, Unit> {
    data class Params(val version: String)
}

internal class DefaultDeleteBackupTask @Inject constructor(
        private val roomKeysApi: RoomKeysApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : DeleteBackupTask {
    /**
     * The call runs inside executeRequest with globalErrorReceiver; the Unit return means no
     * response body reaches the caller.
     */
    override suspend fun execute(params: DeleteBackupTask.Params): Unit = executeRequest(globalErrorReceiver) {
        roomKeysApi.deleteBackup(params.version)
    }
}
