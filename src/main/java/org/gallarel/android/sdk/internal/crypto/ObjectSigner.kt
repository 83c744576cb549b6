package org.gallarel.android.sdk.internal.crypto

import org.gallarel.android.sdk.api.auth.data.Credentials
import javax.inject.Inject

/**
 * Signs JSON objects with this device's Ed25519 key, in the signatures form of the spec.
 */
internal class ObjectSigner @Inject constructor(
        private val credentials: Credentials,
        private val olmDevice: MXOlmDevice
) {
    /** {userId: {"ed25519:deviceId": signature}} of the string. */
    fun signObject(strToSign: String): Map<String, Map<String, String>> =
            mapOf(credentials.userId to mapOf("ed25519:${credentials.deviceId}" to olmDevice.signMessage(strToSign)))
}
