/*
 * Turns outgoing key and secret requests into stored records and queued WorkManager jobs. The two
 * send methods run in the crypto scope on the crypto dispatcher. Each asks the store for a record
 * for the same body or secret name, and queues a SendGossipRequestWorker only while that record is
 * UNSENT. Cancelling reads the record back and, by its state, either marks it CANCELLED or marks
 * it CANCELLING and queues a CancelGossipRequestWorker. All queuing goes through enqueue, which
 * logs an IllegalStateException from the work manager instead of throwing it.
 */
package org.gallarel.android.sdk.internal.crypto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.internal.crypto.model.rest.RoomKeyRequestBody
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore
import org.gallarel.android.sdk.internal.di.WorkerParamsFactory
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import timber.log.Timber
import javax.inject.Inject

/**
 * The key and secret requests this device sends to others: recorded in the store (for the devtools screens),
 * then sent, and cancelled once the key arrived, by the gossiping workers.
 */
internal class OutgoingGossipingRequestManager @Inject constructor(
        private val sessionId: String,
        private val cryptoStore: IMXCryptoStore,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val cryptoCoroutineScope: CoroutineScope,
        private val gossipingWorkManager: GossipingWorkManager
) {
    /** Asks [recipients] (userId to device ids, "*" for all) for a room key, unless it was asked already. */
    fun sendRoomKeyRequest(requestBody: RoomKeyRequestBody, recipients: Map<String, List<String>>) {
        // Callers such as MXMegolmDecryption.decryptEvent return at once; the store lookup and
        // queuing happen later on the crypto dispatcher.
        cryptoCoroutineScope.launch(coroutineDispatchers.crypto) {
            // A null record or one whose state has moved past UNSENT queues nothing, so asking
            // again for a request already SENDING, SENT or cancelled sends nothing new.
            cryptoStore.getOrAddOutgoingRoomKeyRequest(requestBody, recipients)?.takeIf { it.state == OutgoingGossipingRequestState.UNSENT }?.let {
                sendOutgoingGossipingRequest(SendGossipRequestWorker.Params(sessionId = sessionId, keyShareRequest = it))
            }
        }
    }

    /** Asks the user's own devices for a secret (e.g. a cross-signing private key). */
    fun sendSecretShareRequest(secretName: String, recipients: Map<String, List<String>>) {
        cryptoCoroutineScope.launch(coroutineDispatchers.crypto) {
            cryptoStore.getOrAddOutgoingSecretShareRequest(secretName, recipients)?.takeIf { it.state == OutgoingGossipingRequestState.UNSENT }?.let {
                sendOutgoingGossipingRequest(SendGossipRequestWorker.Params(sessionId = sessionId, secretShareRequest = it))
            }
        }
    }

    /** The key arrived: the request is cancelled at the devices it was sent to. */
    fun cancelRoomKeyRequest(requestBody: RoomKeyRequestBody) {
        // Runs on the caller's thread, unlike the send methods; the record is matched by == on the
        // body, and with no match nothing is done.
        val request = cryptoStore.getOutgoingRoomKeyRequests().firstOrNull { it.requestBody == requestBody } ?: return
        // Records already CANCELLING, CANCELLED or FAILED_TO_CANCEL fall to else and are left
        // alone, so a second cancel queues nothing.
        when (request.state) {
            // The request never reached a device, so there is nothing to withdraw remotely and the
            // state change is enough.
            OutgoingGossipingRequestState.UNSENT, OutgoingGossipingRequestState.FAILED_TO_SEND ->
                cryptoStore.updateOutgoingGossipingRequestState(request.requestId, OutgoingGossipingRequestState.CANCELLED)
            OutgoingGossipingRequestState.SENDING, OutgoingGossipingRequestState.SENT -> {
                // The request may already be at devices: it is marked CANCELLING first, then the
                // cancel worker gets the same Params shape a send uses, carrying this record.
                cryptoStore.updateOutgoingGossipingRequestState(request.requestId, OutgoingGossipingRequestState.CANCELLING)
                enqueue<CancelGossipRequestWorker>(WorkerParamsFactory.toData(SendGossipRequestWorker.Params(sessionId = sessionId, keyShareRequest = request)))
            }
            else -> Unit
        }
    }

    private fun sendOutgoingGossipingRequest(params: SendGossipRequestWorker.Params) {
        enqueue<SendGossipRequestWorker>(WorkerParamsFactory.toData(params))
    }

    /**
     * Reified so createWork knows the worker class; when creating or posting throws
     * IllegalStateException, a cancel keeps the CANCELLING state set just before.
     */
    private inline fun <reified W : androidx.work.ListenableWorker> enqueue(data: androidx.work.Data) {
        try {
            gossipingWorkManager.postWork(gossipingWorkManager.createWork<W>(data))
        } catch (failure: IllegalStateException) {
            // WorkManager not initialised in this process: the request stays unsent in the store.
            Timber.e(failure, "## Gossiping work not queued")
        }
    }
}
