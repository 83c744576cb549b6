/*
 * Uploads this device's keys and one-time keys in one request, sending only the parts given, and
 * returns the server's KeysUploadResponse.
 */
package org.gallarel.android.sdk.internal.crypto.tasks

import org.gallarel.android.sdk.internal.crypto.api.CryptoApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject
import org.gallarel.android.sdk.internal.crypto.model.rest.KeysUploadResponse

/** Uploads this device's keys and/or one-time keys. */
internal interface UploadKeysTask : Task<UploadKeysTask.Params, KeysUploadResponse> {
    data class Params(
            val deviceKeys: Map<String, Any>?,
            val oneTimeKeys: Map<String, Any>?
    )
}

internal class DefaultUploadKeysTask @Inject constructor(
        private val cryptoApi: CryptoApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : UploadKeysTask {
    override suspend fun execute(params: UploadKeysTask.Params): KeysUploadResponse {
        // Null parts are left out of the body. For example, no device keys and some one-time keys
        // give {"one_time_keys": …}, and both null give an empty body.
        val body = listOfNotNull(params.deviceKeys?.let { "device_keys" to it }, params.oneTimeKeys?.let { "one_time_keys" to it }).toMap()
        return executeRequest(globalErrorReceiver) { cryptoApi.uploadKeys(body) }
    }
}
