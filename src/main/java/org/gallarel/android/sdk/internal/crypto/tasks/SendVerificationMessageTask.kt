/*
 * Sends a verification message's local echo to its room and returns the event id the server gave
 * it. The event is encrypted first only when the room is encrypted. Around the request, the echo
 * is marked sending, then sent, or undelivered on any failure.
 */
package org.gallarel.android.sdk.internal.crypto.tasks

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.send.SendState
import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/** Sends the local echo of a verification message to its room (encrypted in an encrypted room); gives its event id. */
internal interface SendVerificationMessageTask : Task<SendVerificationMessageTask.Params, String> {
    data class Params(val event: Event)
}

internal class DefaultSendVerificationMessageTask @Inject constructor(
        private val localEchoRepository: LocalEchoRepository,
        private val encryptEventTask: DefaultEncryptEventTask,
        private val roomAPI: RoomAPI,
        private val cryptoSessionInfoProvider: CryptoSessionInfoProvider,
        private val globalErrorReceiver: GlobalErrorReceiver
) : SendVerificationMessageTask {
    override suspend fun execute(params: SendVerificationMessageTask.Params): String {
        val event = params.event
        // The event must carry its local echo id and room id. Without them this throws before the
        // try, with no state change.
        val localId = event.eventId!!
        val roomId = event.roomId!!
        try {
            // Encryption is chosen by the room's encryption state, not by the caller. It uses the
            // concrete DefaultEncryptEventTask.
            val toSend = if (cryptoSessionInfoProvider.isRoomEncrypted(roomId)) encryptEventTask.execute(EncryptEventTask.Params(roomId, event)) else event
            localEchoRepository.updateSendState(localId, roomId, SendState.SENDING)
            // The local id is used as the transaction id. The type must be set, and null content
            // goes as an empty object.
            val response = executeRequest(globalErrorReceiver) { roomAPI.send(localId, roomId, toSend.type!!, toSend.content.orEmpty()) }
            localEchoRepository.updateSendState(localId, roomId, SendState.SENT)
            return response["event_id"] as String
        } catch (failure: Throwable) {
            // Every failure marks the echo undelivered, cancellation included, and is then
            // rethrown.
            localEchoRepository.updateSendState(localId, roomId, SendState.UNDELIVERED)
            throw failure
        }
    }
}
