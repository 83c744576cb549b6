/*
 * Sends a cancellation of one outgoing key request to every device that request went to, then
 * records the outcome in the crypto store. It reads the params SendGossipRequestWorker takes and
 * builds one identical to-device content for each recipient device. It sends that content as a
 * ROOM_KEY_REQUEST event, then marks the request CANCELLED, or FAILED_TO_CANCEL if sending throws.
 */
package org.gallarel.android.sdk.internal.crypto

import android.content.Context
import androidx.work.Worker
import kotlinx.coroutines.runBlocking
import androidx.work.WorkerParameters
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.internal.crypto.model.MXUsersDevicesMap
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore
import org.gallarel.android.sdk.internal.crypto.tasks.SendToDeviceTask
import org.gallarel.android.sdk.internal.di.WorkerParamsFactory
import java.util.UUID

/**
 * The work that cancels (its params are the request's send params) a sent key request at the devices it went to, once the key arrived.
 * Its fields are set by the session component that injects it.
 */
internal class CancelGossipRequestWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    lateinit var sendToDeviceTask: SendToDeviceTask
    lateinit var cryptoStore: IMXCryptoStore
    lateinit var credentials: Credentials

    /**
     * runBlocking lets the suspending send run inside Worker's blocking doWork; the three lateinit
     * fields must be set before this runs, or the first access throws.
     */
    override fun doWork(): Result = runBlocking { work() }

    private suspend fun work(): Result {
        val params = WorkerParamsFactory.fromData<SendGossipRequestWorker.Params>(inputData) ?: return Result.failure()
        val request = params.keyShareRequest ?: return Result.failure()
        // A null device id is sent as an empty string rather than leaving the field out.
        val content = mapOf("action" to "request_cancellation", "requesting_device_id" to credentials.deviceId.orEmpty(), "request_id" to request.requestId)
        val contentMap = MXUsersDevicesMap<Any>()
        request.recipients.forEach { (userId, deviceIds) -> deviceIds.forEach { contentMap.setObject(userId, it, content) } }
        return try {
            sendToDeviceTask.execute(SendToDeviceTask.Params(EventType.ROOM_KEY_REQUEST, contentMap, UUID.randomUUID().toString()))
            cryptoStore.updateOutgoingGossipingRequestState(request.requestId, OutgoingGossipingRequestState.CANCELLED)
            Result.success()
        } catch (failure: Throwable) {
            // Any throwable, not only a network error, marks the request FAILED_TO_CANCEL and ends
            // the work as failed, so WorkManager does not run it again.
            cryptoStore.updateOutgoingGossipingRequestState(request.requestId, OutgoingGossipingRequestState.FAILED_TO_CANCEL)
            Result.failure()
        }
    }
}
