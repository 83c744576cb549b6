/*
 * Sends one type of to-device message to many users' devices in a single request. A transaction id
 * is given or made up, and failed requests are retried.
 */
package org.gallarel.android.sdk.internal.crypto.tasks

import org.gallarel.android.sdk.internal.crypto.api.CryptoApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject
import org.gallarel.android.sdk.internal.crypto.model.MXUsersDevicesMap
import java.util.UUID

/** Sends to-device messages of one type. */
internal interface SendToDeviceTask : Task<SendToDeviceTask.Params, Unit> {
    data class Params(
            val eventType: String,
            val contentMap: MXUsersDevicesMap<Any>,
            val transactionId: String? = null
    )
}

internal class DefaultSendToDeviceTask @Inject constructor(
        private val cryptoApi: CryptoApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : SendToDeviceTask {
    override suspend fun execute(params: SendToDeviceTask.Params) {
        // A given id lets a caller resend the same transaction. Otherwise each execute call makes
        // a new random UUID, and retries within that call reuse it.
        val txnId = params.transactionId ?: UUID.randomUUID().toString()
        // Up to three retries inside executeRequest, all with the same txnId and body.
        executeRequest(globalErrorReceiver, canRetry = true, maxRetriesCount = 3) {
            // The body is {"messages": the map held by contentMap}.
            cryptoApi.sendToDevice(params.eventType, txnId, mapOf("messages" to params.contentMap.map))
        }
    }
}
