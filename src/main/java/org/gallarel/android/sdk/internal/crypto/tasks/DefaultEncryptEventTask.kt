/*
 * DefaultEncryptEventTask marks the local echo as encrypting, then waits on the crypto service's
 * callback-style encryptor. It returns a copy of the event in which only the type and content are
 * replaced.
 */
package org.gallarel.android.sdk.internal.crypto.tasks

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.send.SendState
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.gallarel.android.sdk.internal.crypto.model.MXEncryptEventContentResult
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository
import org.gallarel.android.sdk.internal.task.awaitCallback
import javax.inject.Inject

/**
 * Encrypts a local echo's content with its room's encryptor (its echo marked encrypting meanwhile); gives the
 * event to send, of type m.room.encrypted.
 */
internal class DefaultEncryptEventTask @Inject constructor(
        private val localEchoRepository: LocalEchoRepository,
        private val cryptoService: DefaultCryptoService
) : EncryptEventTask {
    /**
     * The `!!` on eventId makes a missing id throw before the send state changes.
     */
    override suspend fun execute(params: EncryptEventTask.Params): Event {
        val event = params.event
        // The send state is set here only; this task does not change it after encryption.
        localEchoRepository.updateSendState(event.eventId!!, params.roomId, SendState.ENCRYPTING)
        // awaitCallback suspends until encryptEventContent reports its result. Null content is
        // passed as an empty map, and a null type throws.
        val result = awaitCallback<MXEncryptEventContentResult> {
            cryptoService.encryptEventContent(event.content.orEmpty(), event.type!!, params.roomId, it)
        }
        // Only the type and content change, so the event id and the other fields carry over
        // unchanged.
        return event.copy(type = result.eventType, content = result.eventContent)
    }
}
