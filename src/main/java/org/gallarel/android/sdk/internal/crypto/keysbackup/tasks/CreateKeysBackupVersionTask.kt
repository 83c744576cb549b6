/*
 * Creates a backup version on the homeserver. DefaultKeysBackupService passes the algorithm and
 * signed auth data made by prepareKeysBackupVersion, execute sends them through executeRequest,
 * and it returns the version string the homeserver assigns.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks

import org.gallarel.android.sdk.api.util.JsonDict
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/** Creates a backup version; gives its version. */
internal interface CreateKeysBackupVersionTask : Task<CreateKeysBackupVersionTask.Params, String> {
    /**
     * authData is sent unchanged as auth_data, signatures included.
     */
    data class Params(val algorithm: String, val authData: JsonDict)
}

internal class DefaultCreateKeysBackupVersionTask @Inject constructor(
        private val roomKeysApi: RoomKeysApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : CreateKeysBackupVersionTask {
    override suspend fun execute(params: CreateKeysBackupVersionTask.Params): String = executeRequest(globalErrorReceiver) {
        // An answer without a string "version" throws here, so createKeysBackupVersion sees a
        // failure and falls back to Disabled.
        roomKeysApi.createKeysBackupVersion(mapOf("algorithm" to params.algorithm, "auth_data" to params.authData))["version"] as String
    }
}
