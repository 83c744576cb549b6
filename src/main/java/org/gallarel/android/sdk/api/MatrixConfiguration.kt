package org.gallarel.android.sdk.api

import org.gallarel.android.sdk.api.crypto.MXCryptoConfig

/**
 * The SDK's settings, handed to Matrix when it is first created and shared by its sessions.
 */
class MatrixConfiguration(
        val cryptoConfig: MXCryptoConfig = MXCryptoConfig()
)
