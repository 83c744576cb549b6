/*
 * A WorkManager job that turns one stored outgoing request, passed in its input data as Params,
 * into to-device messages. It reads the key or secret request and builds a single content map with
 * the request action, this device's id, the request id, and the key body or the secret name. It
 * addresses that map to every listed device and sends it as a room key request or secret request
 * event. The stored state goes to SENDING before the send, then to SENT or FAILED_TO_SEND, which
 * OutgoingGossipingRequestManager reads when it cancels.
 */
package org.gallarel.android.sdk.internal.crypto

import android.content.Context
import androidx.work.Worker
import kotlinx.coroutines.runBlocking
import androidx.work.WorkerParameters
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.internal.crypto.model.MXUsersDevicesMap
import org.gallarel.android.sdk.internal.crypto.model.rest.RoomKeyRequestBody
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore
import org.gallarel.android.sdk.internal.crypto.tasks.SendToDeviceTask
import org.gallarel.android.sdk.internal.di.WorkerParamsFactory
import java.util.UUID

/**
 * The work that sends a key or secret share request to the devices it names, and records whether it went.
 * Its fields are set by the session component that injects it.
 */
internal class SendGossipRequestWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    /**
     * Serialized to and from WorkManager Data by WorkerParamsFactory; if both requests are set,
     * the key request is used and the secret one ignored.
     */
    @JsonClass(generateAdapter = true)
    internal data class Params(
            val sessionId: String,
            val keyShareRequest: OutgoingRoomKeyRequest? = null,
            val secretShareRequest: OutgoingSecretRequest? = null,
            val lastFailureMessage: String? = null
    )

    /**
     * lateinit: reading any of these before they are set throws, so injection must happen before
     * doWork.
     */
    lateinit var sendToDeviceTask: SendToDeviceTask
    lateinit var cryptoStore: IMXCryptoStore
    lateinit var credentials: Credentials

    /**
     * runBlocking holds the worker thread until the send and the store updates finish, so the
     * returned Result reflects them.
     */
    override fun doWork(): Result = runBlocking { work() }

    private suspend fun work(): Result {
        // Unreadable input, or neither request present, fails the work without touching the store.
        val params = WorkerParamsFactory.fromData<Params>(inputData) ?: return Result.failure()
        val request: OutgoingGossipingRequest = params.keyShareRequest ?: params.secretShareRequest ?: return Result.failure()
        // The same map object goes to every device; a missing device id of this session is sent as
        // an empty string.
        val content = mutableMapOf<String, Any>(
                "action" to "request",
                "requesting_device_id" to credentials.deviceId.orEmpty(),
                "request_id" to request.requestId)
        val (type, recipients) = when (request) {
            is OutgoingRoomKeyRequest -> {
                // A key request without a body is sent with no body field at all.
                request.requestBody?.let { content["body"] = bodyToMap(it) }
                EventType.ROOM_KEY_REQUEST to request.recipients
            }
            is OutgoingSecretRequest -> {
                // A null secret name is sent as an empty string.
                content["name"] = request.secretName.orEmpty()
                EventType.REQUEST_SECRET to request.recipients
            }
            else -> return Result.failure()
        }
        val contentMap = MXUsersDevicesMap<Any>()
        // Expands each user's device list into one entry per device, e.g. user A with devices D1
        // and D2 gives two entries sharing one content; "*" is passed on as a device key as it is.
        recipients.forEach { (userId, deviceIds) -> deviceIds.forEach { contentMap.setObject(userId, it, content) } }
        // Marked SENDING before the network call, so a cancel arriving meanwhile takes the
        // manager's CANCELLING path and queues a cancel worker.
        cryptoStore.updateOutgoingGossipingRequestState(request.requestId, OutgoingGossipingRequestState.SENDING)
        return try {
            // Each run sends with a new random transaction id.
            sendToDeviceTask.execute(SendToDeviceTask.Params(type, contentMap, UUID.randomUUID().toString()))
            cryptoStore.updateOutgoingGossipingRequestState(request.requestId, OutgoingGossipingRequestState.SENT)
            Result.success()
        } catch (failure: Throwable) {
            // Any throwable lands here; failure rather than retry is returned, and the manager
            // treats FAILED_TO_SEND like UNSENT when cancelling.
            cryptoStore.updateOutgoingGossipingRequestState(request.requestId, OutgoingGossipingRequestState.FAILED_TO_SEND)
            Result.failure()
        }
    }

    companion object {
        /**
         * Only non-null fields become entries, e.g. a body with just algorithm and room id gives a
         * two-entry map.
         */
        fun bodyToMap(body: RoomKeyRequestBody): Map<String, Any> = listOfNotNull(
                body.algorithm?.let { "algorithm" to it }, body.roomId?.let { "room_id" to it },
                body.senderKey?.let { "sender_key" to it }, body.sessionId?.let { "session_id" to it }).toMap()
    }
}
