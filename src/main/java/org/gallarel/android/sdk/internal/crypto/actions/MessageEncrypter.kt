/*
 * Builds one olm-encrypted to-device message for several devices. For each device with an identity
 * key and an open session, it adds sender, recipient and key fields to the payload. It then
 * canonicalizes the payload to JSON, encrypts it, and stores the ciphertext under the device's
 * identity key.
 */
package org.gallarel.android.sdk.internal.crypto.actions

import org.gallarel.android.sdk.internal.crypto.JsonCanonicalizer
import org.gallarel.android.sdk.internal.crypto.MXCRYPTO_ALGORITHM_OLM
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice
import org.gallarel.android.sdk.internal.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedMessage
import javax.inject.Inject

/**
 * Encrypts a to-device payload with olm for each of the devices, over the sessions already opened to them.
 */
internal class MessageEncrypter @Inject constructor(
        private val userId: String,
        private val deviceId: String?,
        private val olmDevice: MXOlmDevice
) {
    fun encryptMessage(payloadFields: Map<String, Any>, deviceInfos: List<CryptoDeviceInfo>): EncryptedMessage {
        val ciphertext = HashMap<String, Any>()
        deviceInfos.forEach { device ->
            val identityKey = device.identityKey() ?: return@forEach
            val sessionId = olmDevice.getSessionId(identityKey) ?: return@forEach
            val payload = payloadFields + mapOf(
                    "sender" to userId,
                    "sender_device" to (deviceId ?: ""),
                    "keys" to mapOf("ed25519" to olmDevice.deviceEd25519Key!!),
                    "recipient" to device.userId,
                    "recipient_keys" to mapOf("ed25519" to device.fingerprint()!!))
            // A null result from the olm device leaves that device out as well.
            olmDevice.encryptMessage(identityKey, sessionId, JsonCanonicalizer.getCanonicalJson(payload))?.let { ciphertext[identityKey] = it }
        }
        // Even when every device was skipped, an envelope with an empty ciphertext map is
        // returned.
        return EncryptedMessage(MXCRYPTO_ALGORITHM_OLM, olmDevice.deviceCurve25519Key, ciphertext)
    }
}
