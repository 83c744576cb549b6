package org.gallarel.android.sdk.internal.crypto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.crypto.MXCryptoConfig
import org.gallarel.android.sdk.api.session.crypto.GossipingRequestListener
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.events.model.toModel
import org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MXMegolmEncryption
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService
import org.gallarel.android.sdk.internal.crypto.model.rest.RoomKeyRequestBody
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore
import org.gallarel.android.sdk.internal.di.WorkerParamsFactory
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import javax.inject.Inject

/**
 * The key and secret requests other devices send: recorded in the store as they arrive in the sync, then, once
 * the sync is processed, the room keys we hold are shared with the user's own verified devices (or, if the
 * config allows, with any device the key was first shared with); the listeners hear of the others, and of
 * cancellations, which mark the request. The secrets we hold (cross-signing private keys, keys backup recovery
 * key) go to the user's own verified devices only, by [SendGossipWorker].
 */
internal class IncomingGossipingRequestManager @Inject constructor(
        private val sessionId: String,
        private val credentials: Credentials,
        private val cryptoStore: IMXCryptoStore,
        private val cryptoConfig: MXCryptoConfig,
        private val gossipingWorkManager: GossipingWorkManager,
        private val roomEncryptorsStore: RoomEncryptorsStore,
        private val roomDecryptorProvider: RoomDecryptorProvider,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val cryptoCoroutineScope: CoroutineScope
) {
    private val receivedRequests = mutableListOf<IncomingGossipingRequest>()
    private val listeners = mutableListOf<GossipingRequestListener>()

    fun addListener(listener: GossipingRequestListener) = synchronized(listeners) { listeners.add(listener); Unit }

    fun removeListener(listener: GossipingRequestListener) = synchronized(listeners) { listeners.remove(listener); Unit }

    private fun notify(block: (GossipingRequestListener) -> Unit) =
            cryptoCoroutineScope.launch(coroutineDispatchers.main) { synchronized(listeners) { listeners.toList() }.forEach(block) }

    /** A m.room_key_request or m.secret.request to-device event. */
    @Suppress("UNCHECKED_CAST")
    fun onGossipingRequestEvent(event: Event) {
        val content = event.content ?: return
        val requestId = content["request_id"] as? String ?: return
        val deviceId = content["requesting_device_id"] as? String
        val action = content["action"] as? String
        if (action == "request_cancellation") {
            cryptoStore.updateGossipingRequestState(requestId, GossipingRequestState.CANCELLED_BY_REQUESTER)
            synchronized(receivedRequests) { receivedRequests.removeAll { it.requestId == requestId } }
            notify { it.onRoomKeyRequestCancellation(requestId) }
            return
        }
        if (action != "request") return
        val request = when (event.getClearType()) {
            EventType.ROOM_KEY_REQUEST -> IncomingGossipingRequest(GossipRequestType.KEY, event.senderId, deviceId, requestId,
                    requestBody = (content["body"] as? Map<String, Any>).toModel<RoomKeyRequestBody>())
            EventType.REQUEST_SECRET -> IncomingGossipingRequest(GossipRequestType.SECRET, event.senderId, deviceId, requestId,
                    secretName = content["name"] as? String)
            else -> return
        }.copy(localCreationTimestamp = System.currentTimeMillis(), state = GossipingRequestState.PENDING)
        synchronized(receivedRequests) { cryptoStore.storeIncomingGossipingRequest(request); receivedRequests.add(request) }
    }

    /** Answers the key and secret requests received during the sync. */
    fun processReceivedGossipingRequests() = process(synchronized(receivedRequests) { receivedRequests.toList().also { receivedRequests.clear() } })

    private fun process(requests: List<IncomingGossipingRequest>) {
        requests.filter { it.type == GossipRequestType.SECRET }.forEach { shareSecret(it) }
        requests.filter { it.type == GossipRequestType.KEY }.forEach { request ->
            val ownDevice = request.userId == credentials.userId && request.deviceId != credentials.deviceId
            val device = request.userId?.let { userId -> request.deviceId?.let { cryptoStore.getUserDevice(userId, it) } }
            val decryptor = roomDecryptorProvider.getOrCreateRoomDecryptor(request.requestBody?.roomId, request.requestBody?.algorithm)
            if (decryptor == null || !decryptor.hasKeysForKeyRequest(request)) {
                cryptoStore.updateGossipingRequestState(request.requestId, GossipingRequestState.UNABLE_TO_PROCESS)
            } else if ((ownDevice || (!cryptoConfig.limitRoomKeyRequestsToMyDevices && wasSharedWith(request))) && device?.isVerified == true) {
                cryptoStore.updateGossipingRequestState(request.requestId, GossipingRequestState.ACCEPTING)
                cryptoCoroutineScope.launch(coroutineDispatchers.crypto) {
                    val state = runCatching { decryptor.shareKeysWithDevice(request) }
                            .fold({ GossipingRequestState.ACCEPTED }, { GossipingRequestState.FAILED_TO_ACCEPTED })
                    cryptoStore.updateGossipingRequestState(request.requestId, state)
                }
            } else {
                notify { it.onRoomKeyRequest(request) }
            }
        }
    }

    /**
     * Answers the key requests of a device of ours that waited while it was unverified, now that it is verified, on the
     * thread the sync's requests are answered on; those still queued by the sync are left to it.
     */
    fun processRequestsOfVerifiedDevice(deviceId: String) = cryptoCoroutineScope.launch(coroutineDispatchers.crypto) {
        process(synchronized(receivedRequests) {
            val queued = receivedRequests.map { it.requestId }
            cryptoStore.getIncomingGossipingRequests().filter {
                it.type == GossipRequestType.KEY && it.state == GossipingRequestState.PENDING && it.userId == credentials.userId &&
                        it.deviceId == deviceId && it.requestId !in queued
            }
        })
    }

    /** Whether the room's encryptor sent the requested key to the requesting device. */
    private fun wasSharedWith(request: IncomingGossipingRequest) = (request.requestBody?.roomId?.let { roomEncryptorsStore.get(it) } as? MXMegolmEncryption)
            ?.hasSharedKeyWith(request.requestBody?.sessionId, request.userId, request.deviceId) == true

    private fun shareSecret(request: IncomingGossipingRequest) {
        val device = request.deviceId?.takeIf { request.userId == credentials.userId }?.let { cryptoStore.getUserDevice(credentials.userId, it) }
        val (master, userSigning, selfSigning) = cryptoStore.getCrossSigningPrivateKeys()
        val secret = when (request.secretName) {
            DefaultCrossSigningService.MASTER_KEY_SSSS_NAME -> master
            DefaultCrossSigningService.USER_SIGNING_KEY_SSSS_NAME -> userSigning
            DefaultCrossSigningService.SELF_SIGNING_KEY_SSSS_NAME -> selfSigning
            KEYBACKUP_SECRET_SSSS_NAME -> cryptoStore.getKeyBackupRecoveryKeyInfo()?.first
            else -> null
        }
        if (device?.isVerified != true || secret == null) {
            cryptoStore.updateGossipingRequestState(request.requestId, GossipingRequestState.REJECTED)
            return
        }
        cryptoStore.updateGossipingRequestState(request.requestId, GossipingRequestState.ACCEPTING)
        val params = SendGossipWorker.Params(sessionId, secret, credentials.userId, device.deviceId, request.requestId)
        gossipingWorkManager.postWork(gossipingWorkManager.createWork<SendGossipWorker>(WorkerParamsFactory.toData(params)))
    }

    companion object {
        const val KEYBACKUP_SECRET_SSSS_NAME = "m.megolm_backup.v1"
    }
}
