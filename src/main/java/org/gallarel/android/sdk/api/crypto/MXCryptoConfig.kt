package org.gallarel.android.sdk.api.crypto

/**
 * Crypto settings of the SDK.
 */
data class MXCryptoConfig(
        /** Share room keys, on request, only with the user's own verified devices. */
        val limitRoomKeyRequestsToMyDevices: Boolean = true
)
