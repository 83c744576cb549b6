/*
 * Runs the session's send and redaction tasks on a single coroutine that drains an unbounded
 * channel, so no two tasks ever overlap. postTask starts that coroutine on first use, records the
 * task in QueueMemento and then enqueues it. The consumer skips cancelled tasks and forgets each
 * task once it ends, and restoreTasks feeds remembered sends back in through postTask.
 */
package org.gallarel.android.sdk.internal.session.room.send.queue

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.util.Cancelable
import org.gallarel.android.sdk.internal.task.TaskExecutor
import javax.inject.Inject

/**
 * The session's send queue: tasks run one at a time in the order they were posted; a task cut off by the network
 * is retried, any other failure marks its echo failed. The queue is remembered so that it can be restored.
 */
internal class EventSenderProcessor @Inject constructor(
        private val cryptoService: CryptoService,
        private val sessionParams: SessionParams,
        private val queuedTaskFactory: QueuedTaskFactory,
        private val taskExecutor: TaskExecutor,
        private val memento: QueueMemento
) {

    /**
     * The channel is unbounded and never closed here, so offer in postTask always takes the task
     * without suspending.
     */
    private val queue = Channel<QueuedTask>(Channel.UNLIMITED)

    @Volatile
    private var started = false

    /** By default encrypted in an encrypted room. */
    fun postEvent(event: Event, encrypt: Boolean = event.roomId?.let { cryptoService.isRoomEncrypted(it) } ?: false): Cancelable =
            postTask(queuedTaskFactory.createSendTask(event, encrypt))

    /**
     * The echo must carry eventId, redacts and roomId; if any of them is null, a
     * NullPointerException is thrown before anything is queued.
     */
    fun postRedaction(redactionLocalEcho: Event, reason: String?): Cancelable =
            postTask(queuedTaskFactory.createRedactTask(redactionLocalEcho.eventId!!, redactionLocalEcho.redacts!!,
                    redactionLocalEcho.roomId!!, reason))

    /**
     * The task is tracked before it is enqueued, so a task that the consumer finishes at once is
     * already stored when unTrack removes it.
     */
    fun postTask(task: QueuedTask): Cancelable {
        start()
        memento.track(task)
        queue.offer(task)
        return object : Cancelable {
            override fun cancel() = Unit
        }
    }

    /** Posts again the sends that were still queued when the session last stopped. */
    fun restoreTasks() = memento.restoreTasks(this)

    @Synchronized
    private fun start() {
        if (started) return
        started = true
        taskExecutor.executorScope.launch {
            for (task in queue) {
                // A cancelled task is never run but is still untracked, so it is not restored
                // later.
                if (!task.isCancelled()) run(task)
                memento.unTrack(task)
            }
        }
    }

    /**
     * Worked retries: network failures after runs one, two and three wait 1 s, 2 s and 3 s,
     * because attempt is bumped before the multiply. A fourth network failure, or any other
     * failure at once, calls onTaskFailed, so a task gets at most four runs and 6 s of waiting.
     */
    private suspend fun run(task: QueuedTask) {
        var attempt = 0
        while (true) {
            try {
                task.execute()
                return
            } catch (failure: Throwable) {
                // The queue stopping (the session's executor cancelled) leaves the task queued, to be restored
                if (failure is CancellationException) throw failure
                if (failure is Failure.NetworkConnection && attempt++ < MAX_NETWORK_RETRIES) {
                    delay(RETRY_DELAY_MS * attempt)
                } else {
                    task.onTaskFailed()
                    return
                }
            }
        }
    }

    companion object {
        private const val MAX_NETWORK_RETRIES = 3
        private const val RETRY_DELAY_MS = 1_000L
    }
}
