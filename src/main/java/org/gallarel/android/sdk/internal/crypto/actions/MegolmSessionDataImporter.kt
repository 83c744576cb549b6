/*
 * Adds a batch of exported or backed-up megolm sessions to the olm device, one at a time. For each
 * session the olm device reports as added, it cancels the matching outgoing key request and tells
 * that room's megolm decryptor, which passes the news to RoomDecryptorProvider's listeners. When
 * the batch came from the backup, the matching store sessions are then marked as backed up.
 */
package org.gallarel.android.sdk.internal.crypto.actions

import org.gallarel.android.sdk.internal.crypto.MXCRYPTO_ALGORITHM_MEGOLM
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice
import org.gallarel.android.sdk.internal.crypto.OutgoingGossipingRequestManager
import org.gallarel.android.sdk.internal.crypto.RoomDecryptorProvider
import org.gallarel.android.sdk.internal.crypto.model.rest.RoomKeyRequestBody
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore
import javax.inject.Inject

/**
 * Imports room keys (from a backup or an export): each becomes an inbound session, the pending key request for
 * it is cancelled and the room's decryptor retries the events waiting for it. Gives how many were imported.
 */
internal class MegolmSessionDataImporter @Inject constructor(
        private val olmDevice: MXOlmDevice,
        private val roomDecryptorProvider: RoomDecryptorProvider,
        private val outgoingGossipingRequestManager: OutgoingGossipingRequestManager,
        private val cryptoStore: IMXCryptoStore
) {
    /** A room key as backups and exports carry it. */
    data class MegolmSessionData(
            val roomId: String,
            val senderKey: String,
            val sessionId: String,
            val sessionKey: String,
            val senderClaimedKeys: Map<String, String> = emptyMap(),
            val forwardingCurve25519KeyChain: List<String> = emptyList()
    )

    /**
     * Returns the number of sessions the olm device accepted.
     */
    fun handle(megolmSessionsData: List<MegolmSessionData>, fromBackup: Boolean): Int {
        /**
         * filter keeps the sessions addInboundGroupSession accepted; a refused one is skipped with
         * no cancel or notification.
         */
        val imported = megolmSessionsData.filter { data ->
            olmDevice.addInboundGroupSession(data.sessionId, data.sessionKey, data.roomId, data.senderKey,
                    data.forwardingCurve25519KeyChain, data.senderClaimedKeys).also { added ->
                if (added) {
                    // Rebuilt with the megolm algorithm and the same argument order
                    // MXMegolmDecryption used when the session was missing, so the manager's ==
                    // lookup finds that request.
                    outgoingGossipingRequestManager.cancelRoomKeyRequest(RoomKeyRequestBody(MXCRYPTO_ALGORITHM_MEGOLM, data.roomId, data.senderKey, data.sessionId))
                    // Creates the room's decryptor if there isn't one yet, so its listeners hear
                    // of the session either way.
                    roomDecryptorProvider.getOrCreateRoomDecryptor(data.roomId, MXCRYPTO_ALGORITHM_MEGOLM)?.onNewSession(data.senderKey, data.sessionId)
                }
            }
        }
        if (fromBackup) {
            // Store sessions are matched by session id and sender key only; room id is not
            // compared.
            cryptoStore.getInboundGroupSessions().filter { s -> imported.any { it.sessionId == s.sessionId && it.senderKey == s.senderKey } }
                    .let { cryptoStore.markBackupDoneForInboundGroupSessions(it) }
        }
        /**
         * e.g. 3 when two of five sessions were refused.
         */
        return imported.size
    }
}
