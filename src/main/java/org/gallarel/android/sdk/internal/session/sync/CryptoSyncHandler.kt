package org.gallarel.android.sdk.internal.session.sync

import org.gallarel.android.sdk.api.session.crypto.MXCryptoError
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationService
import org.gallarel.android.sdk.internal.session.DefaultInitialSyncProgressService
import org.gallarel.android.sdk.internal.session.sync.model.SyncResponse
import org.gallarel.android.sdk.internal.session.sync.model.ToDeviceSyncResponse
import timber.log.Timber
import javax.inject.Inject

/**
 * The crypto side of the sync: to-device events (olm-decrypted when encrypted) go to the crypto service and
 * the verification service; the rest of the response when the sync is done.
 */
internal class CryptoSyncHandler @Inject constructor(
        private val cryptoService: DefaultCryptoService,
        private val verificationService: DefaultVerificationService
) {

    fun handleToDevice(toDevice: ToDeviceSyncResponse, progressReporter: DefaultInitialSyncProgressService? = null) {
        toDevice.events.orEmpty().forEach { event ->
            if (event.type == EventType.ENCRYPTED && !decryptToDeviceEvent(event)) return@forEach
            if (event.getClearType().startsWith(VERIFICATION_PREFIX)) {
                verificationService.onToDeviceEvent(event)
            } else {
                cryptoService.onToDeviceEvent(event)
            }
        }
    }

    fun onSyncCompleted(syncResponse: SyncResponse) {
        cryptoService.onSyncCompleted(syncResponse)
    }

    private fun decryptToDeviceEvent(event: Event): Boolean = try {
        event.mxDecryptionResult = cryptoService.decryptEvent(event, "")
        true
    } catch (error: MXCryptoError) {
        Timber.e("## CRYPTO | to-device event from ${event.senderId} not decrypted: ${error.errorType}")
        false
    }

    companion object {
        private const val VERIFICATION_PREFIX = "m.key.verification."
    }
}
