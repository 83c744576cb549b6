/*
 * Sending of room events and redactions. DefaultSendEventTask encrypts an event on demand, sends
 * it with its local id as the transaction id, and tracks the local echo's send state around the
 * request. DefaultRedactEventTask sends a redaction with an optional reason. Both read the new
 * event's id from the "event_id" field of the response.
 */
package org.gallarel.android.sdk.internal.crypto.tasks

import kotlinx.coroutines.CancellationException
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.send.SendState
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.room.membership.LoadRoomMembersTask
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/**
 * Sends a local echo to its room, with its local id as transaction id, and returns the event id the server gave it.
 * Encrypted first when asked; the echo is marked sending, then sent, or undelivered when the server refuses it.
 */
internal interface SendEventTask : Task<SendEventTask.Params, String> {
    data class Params(val event: Event, val encrypt: Boolean)
}

internal class DefaultSendEventTask @Inject constructor(
        private val localEchoRepository: LocalEchoRepository,
        private val encryptEventTask: EncryptEventTask,
        private val loadRoomMembersTask: LoadRoomMembersTask,
        private val roomAPI: RoomAPI,
        private val globalErrorReceiver: GlobalErrorReceiver
) : SendEventTask {

    override suspend fun execute(params: SendEventTask.Params): String {
        val event = params.event
        // The event must already carry its local echo id and room id. Without them this throws
        // before any send state is touched.
        val localId = event.eventId!!
        val roomId = event.roomId!!
        try {
            // Encryption runs before the echo is marked sending, so a failed encryption goes
            // straight to the catch below and leaves the echo undelivered.
            val toSend = if (params.encrypt) encryptEventTask.execute(EncryptEventTask.Params(roomId, event)) else event
            localEchoRepository.updateSendState(localId, roomId, SendState.SENDING)
            val response = executeRequest(globalErrorReceiver) {
                // The local id doubles as the transaction id, so a retried send of the same echo
                // reuses it. The event type must be set, and null content is sent as an empty
                // object.
                roomAPI.send(localId, roomId, toSend.type!!, toSend.content.orEmpty())
            }
            // Sent is recorded only after the server answered without error.
            localEchoRepository.updateSendState(localId, roomId, SendState.SENT)
            return response["event_id"] as String
        } catch (failure: Throwable) {
            // Cut off by the send queue stopping, the echo stays sending, to be sent again once the queue is restored
            if (failure !is CancellationException) localEchoRepository.updateSendState(localId, roomId, SendState.UNDELIVERED)
            // The failure is rethrown after the state update, so the caller still sees it.
            throw failure
        }
    }
}

/**
 * Encrypts an event for its room.
 */
internal interface EncryptEventTask : Task<EncryptEventTask.Params, Event> {
    data class Params(val roomId: String, val event: Event)
}

/**
 * Redacts an event, with the redaction's local id as transaction id; returns the redaction's event id.
 */
internal interface RedactEventTask : Task<RedactEventTask.Params, String> {
    /**
     * txID is the redaction's local id and is used as its transaction id.
     */
    data class Params(val txID: String, val roomId: String, val eventId: String, val reason: String?)
}

internal class DefaultRedactEventTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val globalErrorReceiver: GlobalErrorReceiver
) : RedactEventTask {

    override suspend fun execute(params: RedactEventTask.Params): String {
        // With no reason the body is an empty object. With one, the body is {"reason": reason}.
        val body = params.reason?.let { mapOf<String, Any>("reason" to it) } ?: emptyMap()
        val response = executeRequest(globalErrorReceiver) { roomAPI.redactEvent(params.txID, params.roomId, params.eventId, body) }
        // The id returned is that of the new redaction event, not of the redacted one.
        return response["event_id"] as String
    }
}
