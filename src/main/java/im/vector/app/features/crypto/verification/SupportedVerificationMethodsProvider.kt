/*
 * Gives the verification service the methods this device can offer, adding QR scanning last only
 * when HardwareInfo reports a back camera, so a device without one offers just two.
 */
package im.vector.app.features.crypto.verification

import im.vector.app.core.hardware.HardwareInfo
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationMethod

class SupportedVerificationMethodsProvider(
        private val hardwareInfo: HardwareInfo
) {
    /** The methods this device offers in a verification request: the short code, showing a QR code, and scanning one with a camera. */
    fun provide(): List<VerificationMethod> = listOf(VerificationMethod.SAS, VerificationMethod.QR_CODE_SHOW) +
            listOfNotNull(VerificationMethod.QR_CODE_SCAN.takeIf { hardwareInfo.hasBackCamera() })
}
