package im.vector.app.features.crypto.verification

import im.vector.app.core.hardware.HardwareInfo

class SupportedVerificationMethodsProvider(
        private val hardwareInfo: HardwareInfo
)
