/*
 * Defines the tasks that EventSenderProcessor runs. Each wraps one network task, can mark its
 * local echo UNDELIVERED once it has finally failed, and reports whether a cancel was asked for.
 * queueId is the echo's own id, which QueueMemento also stores for send tasks. QueuedTaskFactory
 * hands the same injected tasks, repository and tracker to every task it makes.
 */
package org.gallarel.android.sdk.internal.session.room.send.queue

import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.send.SendState
import org.gallarel.android.sdk.internal.crypto.tasks.RedactEventTask
import org.gallarel.android.sdk.internal.crypto.tasks.SendEventTask
import org.gallarel.android.sdk.internal.session.room.send.CancelSendTracker
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository
import javax.inject.Inject

/**
 * A task of the send queue, run once, in order; a cancelled one is skipped.
 */
internal abstract class QueuedTask(val queueId: String, val roomId: String) {

    /**
     * Throws on failure; the processor itself retries network failures, so the implementations
     * here do not retry.
     */
    abstract suspend fun execute()

    /**
     * Called once, either after the network retries run out or on any other failure, and never for
     * a cancellation.
     */
    abstract fun onTaskFailed()

    /**
     * Asked once, just before the task would run; a true result skips the task.
     */
    abstract fun isCancelled(): Boolean
}

/**
 * Sends a local echo.
 */
internal class SendEventQueuedTask(
        val event: Event,
        val encrypt: Boolean,
        private val sendEventTask: SendEventTask,
        private val localEchoRepository: LocalEchoRepository,
        private val cancelSendTracker: CancelSendTracker
) : QueuedTask(event.eventId!!, event.roomId!!) {

    override suspend fun execute() {
        sendEventTask.execute(SendEventTask.Params(event, encrypt))
    }

    override fun onTaskFailed() = localEchoRepository.updateSendState(queueId, roomId, SendState.UNDELIVERED)

    /**
     * Asking consumes the request: when the answer is true, the cancel is also marked done in the
     * tracker.
     */
    override fun isCancelled() = cancelSendTracker.isCancelRequestedFor(queueId, roomId).also {
        if (it) cancelSendTracker.markCancelled(queueId, roomId)
    }
}

/**
 * Sends a redaction of an event.
 */
internal class RedactQueuedTask(
        val redactionLocalEchoId: String,
        private val toRedactEventId: String,
        roomId: String,
        private val reason: String?,
        private val redactEventTask: RedactEventTask,
        private val localEchoRepository: LocalEchoRepository,
        private val cancelSendTracker: CancelSendTracker
) : QueuedTask(redactionLocalEchoId, roomId) {

    /**
     * The redaction's local echo id travels with the request, alongside the id of the event being
     * redacted.
     */
    override suspend fun execute() {
        redactEventTask.execute(RedactEventTask.Params(redactionLocalEchoId, roomId, toRedactEventId, reason))
    }

    override fun onTaskFailed() = localEchoRepository.updateSendState(redactionLocalEchoId, roomId, SendState.UNDELIVERED)

    override fun isCancelled() = cancelSendTracker.isCancelRequestedFor(redactionLocalEchoId, roomId)
}

/**
 * Makes the tasks of the send queue.
 */
internal class QueuedTaskFactory @Inject constructor(
        private val sendEventTask: SendEventTask,
        private val cryptoService: CryptoService,
        private val localEchoRepository: LocalEchoRepository,
        private val redactEventTask: RedactEventTask,
        private val cancelSendTracker: CancelSendTracker
) {

    /**
     * The caller chooses whether to encrypt; the event must have an eventId and a roomId, or
     * building the task throws.
     */
    fun createSendTask(event: Event, encrypt: Boolean): QueuedTask =
            SendEventQueuedTask(event, encrypt, sendEventTask, localEchoRepository, cancelSendTracker)

    fun createRedactTask(redactionLocalEchoId: String, toRedactEventId: String, roomId: String, reason: String?): QueuedTask =
            RedactQueuedTask(redactionLocalEchoId, toRedactEventId, roomId, reason, redactEventTask, localEchoRepository, cancelSendTracker)
}
