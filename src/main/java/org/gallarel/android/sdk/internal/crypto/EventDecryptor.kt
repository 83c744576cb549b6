/*
 * Decrypts an event by reading its algorithm, finding the room's decryptor for that algorithm and
 * handing the event to it. The second entry point runs the same path but records the outcome on
 * the event instead of throwing.
 */
package org.gallarel.android.sdk.internal.crypto

import kotlinx.coroutines.CoroutineScope
import org.gallarel.android.sdk.api.session.crypto.MXCryptoError
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter
import org.gallarel.android.sdk.internal.crypto.model.MXEventDecryptionResult
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore
import org.gallarel.android.sdk.internal.crypto.tasks.SendToDeviceTask
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers
import javax.inject.Inject

/**
 * Decrypts an encrypted event with the decryptor of its room and algorithm.
 */
internal class EventDecryptor @Inject constructor(
        private val cryptoCoroutineScope: CoroutineScope,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val roomDecryptorProvider: RoomDecryptorProvider,
        private val messageEncrypter: MessageEncrypter,
        private val sendToDeviceTask: SendToDeviceTask,
        private val ensureOlmSessionsForDevicesAction: EnsureOlmSessionsForDevicesAction,
        private val cryptoStore: IMXCryptoStore
) {
    /** Throws [MXCryptoError] when the event can't be decrypted. */
    fun decryptEvent(event: Event, timeline: String): MXEventDecryptionResult {
        // A missing content, a missing algorithm or one that isn't a string all end here with the
        // missing-fields error, before any decryptor is looked up.
        val algorithm = event.content?.get("algorithm") as? String
                ?: throw MXCryptoError(MXCryptoError.MISSING_FIELDS_ERROR_CODE, "No algorithm")
        // A null decryptor means none exists for this algorithm in this room, which is reported as
        // unable to decrypt.
        val decryptor = roomDecryptorProvider.getOrCreateRoomDecryptor(event.roomId, algorithm)
                ?: throw MXCryptoError(MXCryptoError.UNABLE_TO_DECRYPT_ERROR_CODE, "Unknown algorithm $algorithm")
        return decryptor.decryptEvent(event, timeline)
    }

    /** Keeps on the event its decryption result, or the error that stopped it (then null). */
    fun decryptEventAndSaveResult(event: Event, timeline: String): MXEventDecryptionResult? = try {
        // The result is set on the event only on success.
        decryptEvent(event, timeline).also { event.mxDecryptionResult = it }
    } catch (error: MXCryptoError) {
        // Only MXCryptoError is caught, so any other exception still propagates, and the event's
        // earlier decryption result is left as it was.
        event.mCryptoError = error.errorType
        event.mCryptoErrorReason = error.technicalMessage
        null
    }
}
