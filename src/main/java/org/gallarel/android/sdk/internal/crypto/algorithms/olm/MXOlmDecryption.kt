/*
 * Decrypts olm to-device events addressed to this device, then checks that the decrypted payload
 * was meant for this user and device and came from the event's sender. The factory supplies the
 * olm device and user id.
 */
package org.gallarel.android.sdk.internal.crypto.algorithms.olm

import org.gallarel.android.sdk.api.session.crypto.MXCryptoError
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.crypto.JsonCanonicalizer
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice
import org.gallarel.android.sdk.internal.crypto.algorithms.IMXDecrypting
import org.gallarel.android.sdk.internal.crypto.model.MXEventDecryptionResult
import javax.inject.Inject

/**
 * Olm decryption of to-device messages sent to this device: through a session we have with the sender, or one
 * opened from the pre-key message. The payload must name this user as recipient and this device's key.
 */
internal class MXOlmDecryption(
        private val olmDevice: MXOlmDevice,
        private val userId: String
) : IMXDecrypting {

    @Suppress("UNCHECKED_CAST")
    override fun decryptEvent(event: Event, timeline: String): MXEventDecryptionResult {
        val content = event.content ?: throw MXCryptoError(MXCryptoError.MISSING_FIELDS_ERROR_CODE, "No content")
        val senderKey = content["sender_key"] as? String ?: throw MXCryptoError(MXCryptoError.MISSING_FIELDS_ERROR_CODE, "No sender key")
        // ciphertext maps each recipient's curve25519 key to that recipient's message, and only
        // ours is read.
        val message = (content["ciphertext"] as? Map<String, Any>)?.get(olmDevice.deviceCurve25519Key) as? Map<String, Any>
                ?: throw MXCryptoError(MXCryptoError.MISSING_FIELDS_ERROR_CODE, "Not encrypted for this device")
        val body = message["body"] as String
        val type = (message["type"] as Number).toInt()
        // Existing sessions with the sender are tried lazily in turn and the first that decrypts
        // wins; failing that, a new inbound session is opened from the message itself, and its
        // payload is used.
        val payloadString = olmDevice.getSessionIds(senderKey).asSequence().mapNotNull { olmDevice.decryptMessage(body, type, it, senderKey) }.firstOrNull()
                ?: olmDevice.createInboundSession(senderKey, type, body)?.get("payload")
                ?: throw MXCryptoError(MXCryptoError.UNABLE_TO_DECRYPT_ERROR_CODE, "No session could decrypt the message")
        val payload = JsonCanonicalizer.toMap(payloadString) ?: throw MXCryptoError(MXCryptoError.BAD_DECRYPTED_FORMAT_ERROR_CODE, "Bad payload")
        // Checks run in this order: recipient user, recipient ed25519 key, then sender; any
        // mismatch rejects a payload that decrypted correctly.
        if (payload["recipient"] != userId) throw MXCryptoError(MXCryptoError.BAD_DECRYPTED_FORMAT_ERROR_CODE, "Message is for another user")
        if ((payload["recipient_keys"] as? Map<String, Any>)?.get("ed25519") != olmDevice.deviceEd25519Key) {
            throw MXCryptoError(MXCryptoError.BAD_DECRYPTED_FORMAT_ERROR_CODE, "Message is for another device")
        }
        if (payload["sender"] != event.senderId) throw MXCryptoError(MXCryptoError.BAD_DECRYPTED_FORMAT_ERROR_CODE, "Sender mismatch")
        // The sender's ed25519 key is as claimed inside the payload, and null when absent.
        return MXEventDecryptionResult(payload, senderKey, (payload["keys"] as? Map<String, Any>)?.get("ed25519") as? String)
    }
}

/** Makes the olm decryptor. */
internal class MXOlmDecryptionFactory @Inject constructor(
        private val olmDevice: MXOlmDevice,
        private val userId: String
) {
    /**
     * Each call returns a new decryptor sharing the same olm device.
     */
    fun create() = MXOlmDecryption(olmDevice, userId)
}
