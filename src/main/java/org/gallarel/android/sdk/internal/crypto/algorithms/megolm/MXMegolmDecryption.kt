/*
 * Decrypts megolm room events through inbound group sessions held by the olm device, and handles
 * sessions coming in and going out. An unknown session queues a room key request through
 * OutgoingGossipingRequestManager. An arriving room key or forwarded key is stored; the matching
 * request is cancelled, a backup is prompted and newSessionListener is called, which
 * RoomDecryptorProvider wires to its listeners. For another device's key request, it exports the
 * held session from its first known index and sends it as an olm-encrypted forwarded key.
 */
package org.gallarel.android.sdk.internal.crypto.algorithms.megolm

import kotlinx.coroutines.CoroutineScope
import org.gallarel.android.sdk.api.session.crypto.MXCryptoError
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.internal.crypto.DeviceListManager
import org.gallarel.android.sdk.internal.crypto.IncomingGossipingRequest
import org.gallarel.android.sdk.internal.crypto.MXCRYPTO_ALGORITHM_MEGOLM
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice
import org.gallarel.android.sdk.internal.crypto.OutgoingGossipingRequestManager
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter
import org.gallarel.android.sdk.internal.crypto.algorithms.IMXDecrypting
import org.gallarel.android.sdk.internal.crypto.keysbackup.DefaultKeysBackupService
import org.gallarel.android.sdk.internal.crypto.model.MXEventDecryptionResult
import org.gallarel.android.sdk.internal.crypto.model.MXUsersDevicesMap
import org.gallarel.android.sdk.internal.crypto.model.rest.RoomKeyRequestBody
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore
import org.gallarel.android.sdk.internal.crypto.tasks.SendToDeviceTask
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import javax.inject.Inject

/**
 * Megolm decryption: room messages through the inbound sessions shared with us; a missing session is asked
 * for from the user's other devices and the sender. Also answers key requests with forwarded keys.
 */
internal class MXMegolmDecryption(
        private val userId: String,
        private val olmDevice: MXOlmDevice,
        private val deviceListManager: DeviceListManager,
        private val outgoingGossipingRequestManager: OutgoingGossipingRequestManager,
        private val messageEncrypter: MessageEncrypter,
        private val ensureOlmSessionsForDevicesAction: EnsureOlmSessionsForDevicesAction,
        private val cryptoStore: IMXCryptoStore,
        private val sendToDeviceTask: SendToDeviceTask,
        private val cryptoCoroutineScope: CoroutineScope
) : IMXDecrypting {

    @Suppress("UNCHECKED_CAST")
    override fun decryptEvent(event: Event, timeline: String): MXEventDecryptionResult {
        // Content lacking any of the needed fields, or an event without a room, fails with
        // MISSING_FIELDS before any decryption.
        val content = event.content ?: throw MXCryptoError(MXCryptoError.MISSING_FIELDS_ERROR_CODE, "No content")
        // A field of the wrong type reads as null, so it also counts as missing.
        val senderKey = content["sender_key"] as? String
        val sessionId = content["session_id"] as? String
        val ciphertext = content["ciphertext"] as? String
        val roomId = event.roomId
        if (senderKey == null || sessionId == null || ciphertext == null || roomId == null) {
            throw MXCryptoError(MXCryptoError.MISSING_FIELDS_ERROR_CODE, "Missing fields")
        }
        val result = try {
            // The olm device finds the session by room, session id and sender key.
            olmDevice.decryptGroupMessage(ciphertext, roomId, sessionId, senderKey)
        } catch (error: MXCryptoError) {
            // Only an unknown session leads to a request; other decryption errors are rethrown
            // unchanged.
            if (error.errorType == MXCryptoError.UNKNOWN_INBOUND_SESSION_ID_ERROR_CODE) {
                // Asks all of this user's own devices ("*"), plus the sending device when the
                // event has a sender and a device_id; e.g. sender B with device D gives {own user:
                // [*], B: [D]}.
                val recipients = mutableMapOf(userId to listOf("*"))
                event.senderId?.let { sender -> (content["device_id"] as? String)?.let { recipients[sender] = listOf(it) } }
                // Returns at once, since the manager sends in its own scope; a stored request
                // already past UNSENT is not queued again by later failures.
                outgoingGossipingRequestManager.sendRoomKeyRequest(RoomKeyRequestBody(MXCRYPTO_ALGORITHM_MEGOLM, roomId, senderKey, sessionId), recipients)
            }
            // The error is rethrown even after requesting, so the caller still treats the event as
            // undecryptable.
            throw error
        }
        // The decrypted payload must name the same room the event came from, otherwise
        // BAD_DECRYPTED_FORMAT is thrown.
        if (result.payload["room_id"] != roomId) throw MXCryptoError(MXCryptoError.BAD_DECRYPTED_FORMAT_ERROR_CODE, "Message for another room")
        // Passes on the clear payload, the session's sender key, its claimed ed25519 key (null
        // when absent) and its forwarding chain.
        return MXEventDecryptionResult(result.payload, result.senderKey, result.keysClaimed["ed25519"], result.forwardingCurve25519KeyChain)
    }

    /** Hears of each session added, by its sender key and id. */
    var newSessionListener: ((senderKey: String, sessionId: String) -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    override fun onRoomKeyEvent(event: Event, defaultKeysBackupService: DefaultKeysBackupService) {
        // The key comes from the olm-decrypted clear content, and the sending device's curve25519
        // key from the decryption result; any missing piece drops the event silently.
        val content = event.getClearContent() ?: return
        val senderKey = event.mxDecryptionResult?.senderCurve25519Key ?: return
        val roomId = content["room_id"] as? String ?: return
        val sessionId = content["session_id"] as? String ?: return
        val sessionKey = content["session_key"] as? String ?: return
        // A var because a forwarded key replaces it with the original sender's claimed key.
        var keysClaimed = event.mxDecryptionResult?.claimedEd25519Key?.let { mapOf("ed25519" to it) } ?: return
        var chain = emptyList<String>()
        var sessionSenderKey = senderKey
        // Example: device F forwards a key first sent by S, with chain [X]; the session is stored
        // under S's key with chain [X, F] and S's claimed ed25519 key, not F's.
        if (event.getClearType() == EventType.FORWARDED_ROOM_KEY) {
            // A forwarded key: the session is the original sender's, the forwarder joins the chain.
            sessionSenderKey = content["sender_key"] as? String ?: return
            chain = (content["forwarding_curve25519_key_chain"] as? List<String>).orEmpty() + senderKey
            keysClaimed = mapOf("ed25519" to (content["sender_claimed_ed25519_key"] as? String ?: return))
        }
        // Only a session the olm device reports as added leads to the cancel, the backup and the
        // notification.
        if (olmDevice.addInboundGroupSession(sessionId, sessionKey, roomId, sessionSenderKey, chain, keysClaimed)) {
            // Cancelled under the session's sender key, the original sender's for forwarded keys,
            // which matches the body decryptEvent asked with.
            outgoingGossipingRequestManager.cancelRoomKeyRequest(RoomKeyRequestBody(MXCRYPTO_ALGORITHM_MEGOLM, roomId, sessionSenderKey, sessionId))
            // Gives the keys backup service a chance to pick up the new session.
            defaultKeysBackupService.maybeBackupKeys()
            // Goes through onNewSession so the listener RoomDecryptorProvider set hears of it,
            // with this room attached.
            onNewSession(sessionSenderKey, sessionId)
        }
    }

    override fun onNewSession(senderKey: String, sessionId: String) {
        // Nothing happens until a listener is assigned, as RoomDecryptorProvider does when it
        // creates the decryptor.
        newSessionListener?.invoke(senderKey, sessionId)
    }

    /**
     * Looks the session up by the request's session id, sender key and room id; a request without
     * a body is never served.
     */
    override fun hasKeysForKeyRequest(request: IncomingGossipingRequest): Boolean =
            request.requestBody?.let { olmDevice.getInboundGroupSession(it.sessionId, it.senderKey, it.roomId) } != null

    override suspend fun shareKeysWithDevice(request: IncomingGossipingRequest) {
        // A request missing its body, user or device is dropped silently.
        val body = request.requestBody ?: return
        val userId = request.userId ?: return
        val deviceId = request.deviceId ?: return
        // Nothing is sent when this device doesn't hold the session.
        val wrapper = olmDevice.getInboundGroupSession(body.sessionId, body.senderKey, body.roomId) ?: return
        // The requester's device record comes from the device list manager's download; a device it
        // doesn't return ends the share.
        val device = deviceListManager.downloadKeys(listOf(userId), false).getObject(userId, deviceId) ?: return
        // Stops when no olm session could be opened, since the encrypter needs one for the device.
        if (ensureOlmSessionsForDevicesAction.handle(mapOf(userId to listOf(device))).getObject(userId, deviceId) == null) return
        // Exported from the earliest index held, so the requester gets as much of the session as
        // this device has.
        val index = wrapper.olmInboundGroupSession.firstKnownIndex()
        // The fields onRoomKeyEvent reads for a forwarded key: the original sender key, the
        // claimed key (empty if missing) and the existing chain, which the receiver extends with
        // this device's key.
        val payload = mapOf("type" to EventType.FORWARDED_ROOM_KEY, "content" to mapOf(
                "algorithm" to MXCRYPTO_ALGORITHM_MEGOLM,
                "room_id" to wrapper.roomId,
                "sender_key" to wrapper.senderKey,
                "sender_claimed_ed25519_key" to wrapper.keysClaimed["ed25519"].orEmpty(),
                "forwarding_curve25519_key_chain" to wrapper.forwardingCurve25519KeyChain,
                "session_id" to wrapper.sessionId,
                "session_key" to wrapper.olmInboundGroupSession.export(index)))
        // Encrypted for the single requesting device and addressed by its user and device id.
        val contentMap = MXUsersDevicesMap<Any>().apply { setObject(userId, deviceId, messageEncrypter.encryptMessage(payload, listOf(device))) }
        // A failure to send is not caught and reaches the caller.
        sendToDeviceTask.execute(SendToDeviceTask.Params(EventType.ENCRYPTED, contentMap))
    }

}

/** Makes the megolm decryptor. */
internal class MXMegolmDecryptionFactory @Inject constructor(
        private val userId: String,
        private val olmDevice: MXOlmDevice,
        private val deviceListManager: DeviceListManager,
        private val outgoingGossipingRequestManager: OutgoingGossipingRequestManager,
        private val messageEncrypter: MessageEncrypter,
        private val ensureOlmSessionsForDevicesAction: EnsureOlmSessionsForDevicesAction,
        private val cryptoStore: IMXCryptoStore,
        private val sendToDeviceTask: SendToDeviceTask,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val cryptoCoroutineScope: CoroutineScope
) {
    /**
     * Each call builds a new decryptor; RoomDecryptorProvider keeps the one it gets per room.
     */
    fun create() = MXMegolmDecryption(userId, olmDevice, deviceListManager, outgoingGossipingRequestManager, messageEncrypter,
            ensureOlmSessionsForDevicesAction, cryptoStore, sendToDeviceTask, cryptoCoroutineScope)
}
