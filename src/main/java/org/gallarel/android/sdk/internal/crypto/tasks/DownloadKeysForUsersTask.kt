/*
 * Queries the keys of a set of users in one request, optionally from a sync token. The body is
 * built from the params and returned unparsed as a JsonDict.
 */
package org.gallarel.android.sdk.internal.crypto.tasks

import org.gallarel.android.sdk.internal.crypto.api.CryptoApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject
import org.gallarel.android.sdk.api.util.JsonDict

/** Queries the device and cross-signing keys of users. */
internal interface DownloadKeysForUsersTask : Task<DownloadKeysForUsersTask.Params, JsonDict> {
    data class Params(
            val userIds: List<String>,
            val token: String?
    )
}

internal class DefaultDownloadKeysForUsers @Inject constructor(
        private val cryptoApi: CryptoApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : DownloadKeysForUsersTask {
    override suspend fun execute(params: DownloadKeysForUsersTask.Params): JsonDict {
        // Each user maps to an empty device list, meaning all of that user's devices. "token" is
        // added only when one is given. For example, users [a, b] with token "t" give
        // {"device_keys": {a: [], b: []}, "token": "t"}, and with no token give just
        // "device_keys".
        val body = listOfNotNull("device_keys" to params.userIds.associateWith { emptyList<String>() }, params.token?.let { "token" to it }).toMap()
        return executeRequest(globalErrorReceiver) { cryptoApi.downloadKeysForUsers(body) }
    }
}
