/*
 * Gives each requested device an olm session. Devices whose identity key already has a session
 * keep it. The rest have a signed one-time key claimed for them in one batched request. Each
 * claimed key must carry the target device's ed25519 signature before an outbound session is
 * opened with it. The returned map names every input device with its session id or null, which
 * callers such as MXMegolmDecryption use to decide whether they can send.
 */
package org.gallarel.android.sdk.internal.crypto.actions

import org.gallarel.android.sdk.internal.crypto.MXOlmDevice
import org.gallarel.android.sdk.internal.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.internal.crypto.model.MXUsersDevicesMap
import org.gallarel.android.sdk.internal.crypto.tasks.ClaimOneTimeKeysForUsersDeviceTask
import timber.log.Timber
import javax.inject.Inject

/**
 * Makes sure there is an olm session to each device: for those without one, claims a signed one-time key and
 * opens a session with it. Gives the session id per device (null where none could be made).
 */
internal class EnsureOlmSessionsForDevicesAction @Inject constructor(
        private val olmDevice: MXOlmDevice,
        private val oneTimeKeysForUsersDeviceTask: ClaimOneTimeKeysForUsersDeviceTask
) {
    /**
     * With force, every device has a key claimed and a new session opened, even where one already
     * exists.
     */
    suspend fun handle(devicesByUser: Map<String, List<CryptoDeviceInfo>>, force: Boolean = false): MXUsersDevicesMap<String?> {
        val results = MXUsersDevicesMap<String?>()
        val toClaim = MXUsersDevicesMap<String>()
        devicesByUser.forEach { (userId, devices) ->
            devices.forEach { device ->
                val sessionId = device.identityKey()?.let { olmDevice.getSessionId(it) }
                // A device without an identity key counts as having no session and has a key
                // claimed.
                if (sessionId == null || force) toClaim.setObject(userId, device.deviceId, ONE_TIME_KEY_ALGORITHM)
                // Records the existing id now, null otherwise; the second pass overwrites the
                // entries of claimed devices.
                results.setObject(userId, device.deviceId, sessionId)
            }
        }
        // Nothing to claim means no network call; the map from the first pass is returned as is.
        if (toClaim.isEmpty) return results
        // One claim for all devices; a throw from the task is not caught and reaches the caller.
        val oneTimeKeys = oneTimeKeysForUsersDeviceTask.execute(ClaimOneTimeKeysForUsersDeviceTask.Params(toClaim))
        devicesByUser.forEach { (userId, devices) ->
            devices.filter { toClaim.getObject(userId, it.deviceId) != null }.forEach { device ->
                @Suppress("UNCHECKED_CAST")
                val signedKey = oneTimeKeys.getObject(userId, device.deviceId)?.entries
                        ?.firstOrNull { it.key.startsWith("$ONE_TIME_KEY_ALGORITHM:") }?.value as? Map<String, Any>
                // A device the server returned no signed key for ends up null; the first key whose
                // id starts with "signed_curve25519:" is the one used.
                val sessionId = signedKey?.let { verifyKeyAndStartSession(it, userId, device) }
                results.setObject(userId, device.deviceId, sessionId)
            }
        }
        return results
    }

    private fun verifyKeyAndStartSession(signedKey: Map<String, Any>, userId: String, device: CryptoDeviceInfo): String? {
        // The signature is looked up under the user id, then this key id, e.g. ed25519:DEV1 for
        // device DEV1.
        val signKeyId = "ed25519:${device.deviceId}"
        @Suppress("UNCHECKED_CAST")
        val signature = (signedKey["signatures"] as? Map<String, Map<String, String>>)?.get(userId)?.get(signKeyId) ?: return null
        // A missing signature, fingerprint or identity key gives null without a log line.
        val fingerprint = device.fingerprint() ?: return null
        val identityKey = device.identityKey() ?: return null
        return try {
            // Verified over the key object without its signatures field; a bad signature throws
            // and is caught below, giving null.
            olmDevice.verifySignature(fingerprint, signedKey - "signatures", signature)
            // A key field that is missing or not a string makes the cast throw, which the catch
            // turns into null.
            olmDevice.createOutboundSession(identityKey, signedKey["key"] as String)
        } catch (e: Exception) {
            Timber.e(e, "## verifyKeyAndStartSession() : bad one-time key for $userId:${device.deviceId}")
            null
        }
    }

    companion object {
        const val ONE_TIME_KEY_ALGORITHM = "signed_curve25519"
    }
}
