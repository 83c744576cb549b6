/*
 * Replaces the algorithm and auth data of an existing key backup version through
 * RoomKeysApi.updateKeysBackupVersion, returning nothing.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks

import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/** Updates a backup version's auth data. */
internal interface UpdateKeysBackupVersionTask : Task<UpdateKeysBackupVersionTask.Params, Unit> {
    data class Params(val version: String, val algorithm: String, val authData: JsonDict)
}

internal class DefaultUpdateKeysBackupVersionTask @Inject constructor(
        private val roomKeysApi: RoomKeysApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : UpdateKeysBackupVersionTask {
    override suspend fun execute(params: UpdateKeysBackupVersionTask.Params): Unit = executeRequest(globalErrorReceiver) {
        // The version goes both into the first argument and into the body. For example,
        // Params("2", algo, data) sends {"algorithm": algo, "auth_data": data, "version": "2"} for
        // version "2". The request runs inside executeRequest with globalErrorReceiver and returns
        // Unit.
        roomKeysApi.updateKeysBackupVersion(params.version, mapOf("algorithm" to params.algorithm, "auth_data" to params.authData, "version" to params.version))
    }
}
