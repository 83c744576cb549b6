/*
 * A WorkManager job that answers one incoming secret request. It looks the requesting device up in
 * the store and opens an olm session to it if needed. It then olm-encrypts a secret-send payload
 * carrying the request id and the secret, and sends it as one encrypted to-device message. The
 * stored state of that incoming request becomes ACCEPTED, or FAILED_TO_ACCEPTED if any step threw.
 * The secret value itself travels in the work input data as part of Params.
 */
package org.gallarel.android.sdk.internal.crypto

import android.content.Context
import androidx.work.Worker
import kotlinx.coroutines.runBlocking
import androidx.work.WorkerParameters
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter
import org.gallarel.android.sdk.internal.crypto.model.MXUsersDevicesMap
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore
import org.gallarel.android.sdk.internal.crypto.tasks.SendToDeviceTask
import org.gallarel.android.sdk.internal.di.WorkerParamsFactory

/**
 * The work that shares a secret with the device that requested it, olm-encrypted (m.secret.send).
 * Its fields are set by the session component that injects it.
 */
class SendGossipWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    /**
     * Read back by WorkerParamsFactory; the request user, device and request ids are nullable but
     * all three are required by work.
     */
    @JsonClass(generateAdapter = true)
    data class Params(
            val sessionId: String,
            val secretValue: String,
            val requestUserId: String?,
            val requestDeviceId: String?,
            val requestId: String?,
            val lastFailureMessage: String? = null
    )

    internal lateinit var sendToDeviceTask: SendToDeviceTask
    internal lateinit var cryptoStore: IMXCryptoStore
    internal lateinit var credentials: Credentials
    internal lateinit var messageEncrypter: MessageEncrypter
    internal lateinit var ensureOlmSessionsForDevicesAction: EnsureOlmSessionsForDevicesAction

    /**
     * runBlocking keeps the worker thread until the encrypt, the send and the state update are
     * done.
     */
    override fun doWork(): Result = runBlocking { work() }

    private suspend fun work(): Result {
        // Missing input, user id, request id, or a device the store doesn't know fail the work
        // without updating any request state.
        val params = WorkerParamsFactory.fromData<Params>(inputData) ?: return Result.failure()
        val userId = params.requestUserId ?: return Result.failure()
        val requestId = params.requestId ?: return Result.failure()
        val device = params.requestDeviceId?.let { cryptoStore.getUserDevice(userId, it) } ?: return Result.failure()
        return try {
            // Opens an olm session first when the device has none, claiming one of its one-time
            // keys, so the encrypter has a session to use.
            ensureOlmSessionsForDevicesAction.handle(mapOf(userId to listOf(device)))
            // The inner event the requester decrypts: its type, plus content holding the request
            // id it sent and the secret.
            val payload = mapOf("type" to EventType.SEND_SECRET, "content" to mapOf("request_id" to requestId, "secret" to params.secretValue))
            // Addressed by the device's id; the encrypted message inside keys its ciphertext by
            // the device's identity key.
            val contentMap = MXUsersDevicesMap<Any>().apply { setObject(userId, device.deviceId, messageEncrypter.encryptMessage(payload, listOf(device))) }
            sendToDeviceTask.execute(SendToDeviceTask.Params(EventType.ENCRYPTED, contentMap))
            // Reached only after the send returned; the state is set on the incoming request under
            // its request id.
            cryptoStore.updateGossipingRequestState(requestId, GossipingRequestState.ACCEPTED)
            Result.success()
        } catch (failure: Throwable) {
            // Any throwable from session setup, encryption or sending ends here, and failure, not
            // retry, is returned.
            cryptoStore.updateGossipingRequestState(requestId, GossipingRequestState.FAILED_TO_ACCEPTED)
            Result.failure()
        }
    }
}
