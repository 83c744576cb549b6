/*
 * Sends one room's events for the user. Every path first stores a local echo. Then either
 * EventSenderProcessor receives the event, encrypted when the room is, or, for media, WorkManager
 * chains an upload work request with a dispatcher work request. Cancelling flags the echo in
 * CancelSendTracker and moves a sending echo to UNDELIVERED. Resending deletes a failed echo and
 * sends its content again as a new event with a new local id.
 */
package org.gallarel.android.sdk.internal.session.room.send

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.send.SendService
import org.gallarel.android.sdk.api.session.room.send.SendState
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.util.Cancelable
import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider
import org.gallarel.android.sdk.internal.di.MatrixWorkerFactory
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.session.content.UploadContentWorker
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor
import org.gallarel.android.sdk.internal.task.TaskExecutor

/**
 * Sends a room's events: each makes a local echo in storage, then goes through the session's send queue.
 */
internal class DefaultSendService @AssistedInject constructor(
        @Assisted private val roomId: String,
        private val workManagerProvider: WorkManagerProvider,
        private val sessionId: String,
        private val localEchoEventFactory: LocalEchoEventFactory,
        private val cryptoSessionInfoProvider: CryptoSessionInfoProvider,
        private val taskExecutor: TaskExecutor,
        private val localEchoRepository: LocalEchoRepository,
        private val eventSenderProcessor: EventSenderProcessor,
        private val cancelSendTracker: CancelSendTracker
) : SendService {

    /**
     * content may be null; the event is still created and sent.
     */
    override fun sendEvent(eventType: String, content: Content?): Cancelable =
            sendEvent(localEchoEventFactory.createEvent(roomId, eventType, content))

    override fun sendTextMessage(text: CharSequence, msgType: String, autoMarkdown: Boolean): Cancelable =
            sendEvent(localEchoEventFactory.createTextEvent(roomId, msgType, text, autoMarkdown))

    override fun sendFormattedTextMessage(text: String, formattedText: String, msgType: String): Cancelable =
            sendEvent(localEchoEventFactory.createFormattedTextEvent(roomId, TextContent(text, formattedText), msgType))

    /** The echo, then the room's upload chain: the upload sets the file's url in the echo, the dispatcher sends it. */
    override fun sendMedia(attachment: ContentAttachmentData, compressBeforeSending: Boolean): Cancelable {
        val event = localEchoEventFactory.createMediaEvent(roomId, attachment)
        localEchoEventFactory.createLocalEcho(event)
        // The upload is told whether to encrypt from the room's state now, not from its state when
        // the work runs.
        val upload = workManagerProvider.matrixOneTimeWorkRequestBuilder<UploadContentWorker>()
                .setInputData(UploadContentWorker.data(sessionId, event, attachment, compressBeforeSending,
                        cryptoSessionInfoProvider.isRoomEncrypted(roomId)))
                .build()
        // The factory always sets an event id on the event, so the !! below holds; the dispatcher
        // receives only this one id.
        val dispatch = workManagerProvider.matrixOneTimeWorkRequestBuilder<MultipleEventSendingDispatcherWorker>()
                .setInputData(Data.Builder()
                        .putString(MatrixWorkerFactory.KEY_SESSION_ID, sessionId)
                        .putString(SendEventWorker.KEY_ROOM_ID, roomId)
                        .putStringArray(MultipleEventSendingDispatcherWorker.KEY_EVENT_IDS, arrayOf(event.eventId!!))
                        .build())
                .build()
        // With unique work per room and APPEND, one room's uploads run one after another, each
        // followed by its dispatch, while other rooms' uploads run separately. Under APPEND, work
        // appended after a failed work also fails.
        workManagerProvider.workManager.beginUniqueWork(UPLOAD_WORK + roomId, ExistingWorkPolicy.APPEND, upload).then(dispatch).enqueue()
        // The returned Cancelable only goes through cancelSend, which flags the echo; the enqueued
        // work requests are not cancelled here.
        return object : Cancelable {
            override fun cancel() = cancelSend(event.eventId)
        }
    }

    override fun redactEvent(event: Event, reason: String?): Cancelable {
        // The redaction is a separate event with its own local id; event.eventId must be set, or
        // the !! throws.
        val redaction = localEchoEventFactory.createRedactEvent(roomId, event.eventId!!, reason)
        localEchoEventFactory.createLocalEcho(redaction)
        return eventSenderProcessor.postRedaction(redaction, reason)
    }

    /** Sends a failed echo again, as a new local echo. */
    override fun resendTextMessage(localEcho: TimelineEvent): Cancelable {
        val content = localEcho.root.content
        // An echo that has not failed, or that has no content, is left as it is, and an empty
        // Cancelable is returned.
        if (!localEcho.sendState.hasFailed() || content == null) return object : Cancelable {}
        // The failed echo is deleted first; the new event gets a fresh local id and timestamp.
        localEchoRepository.deleteFailedEcho(roomId, localEcho.eventId)
        return sendEvent(localEchoEventFactory.createEvent(roomId, localEcho.root.type!!, content))
    }

    override fun deleteFailedEcho(localEcho: TimelineEvent) = localEchoRepository.deleteFailedEcho(roomId, localEcho.eventId)

    override fun cancelSend(eventId: String) {
        // The flag is set first, and it is set even when no echo is stored for the id.
        cancelSendTracker.markLocalEchoForCancel(eventId, roomId)
        val state = localEchoRepository.getSendState(eventId) ?: return
        // Only a state that reports isSending is moved to UNDELIVERED; every other state keeps its
        // value.
        if (state.isSending()) {
            localEchoRepository.updateSendState(eventId, roomId, SendState.UNDELIVERED)
        }
    }

    override fun resendAllFailedMessages() {
        // Each failed echo, in timeline order, is replaced by a new event with the same type and
        // content, and each is posted separately.
        localEchoRepository.getAllFailedEventsToResend(roomId).forEach { event ->
            localEchoRepository.deleteFailedEcho(roomId, event.eventId!!)
            sendEvent(localEchoEventFactory.createEvent(roomId, event.type!!, event.content))
        }
    }

    override fun cancelAllFailedMessages() {
        // Deletes without resending anything.
        localEchoRepository.getAllFailedEventsToResend(roomId).forEach { localEchoRepository.deleteFailedEcho(roomId, it.eventId!!) }
    }

    private fun sendEvent(event: Event): Cancelable {
        localEchoEventFactory.createLocalEcho(event)
        return eventSenderProcessor.postEvent(event, encrypt = cryptoSessionInfoProvider.isRoomEncrypted(roomId))
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(roomId: String): SendService
    }

    companion object {
        /**
         * Prefix of the per-room unique work name; room "!a:b" gives "UPLOAD_WORK_!a:b".
         */
        private const val UPLOAD_WORK = "UPLOAD_WORK_"
    }
}
