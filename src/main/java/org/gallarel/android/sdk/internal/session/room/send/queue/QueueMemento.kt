/*
 * Keeps queued sends in a per-session SharedPreferences string set, where each entry is the task's
 * queue id and its encrypt flag joined by a bar. EventSenderProcessor calls track before
 * enqueueing and unTrack when a task ends, and restoreTasks rebuilds send tasks from the entries.
 * Only send tasks are stored, so redactions are never restored.
 */
package org.gallarel.android.sdk.internal.session.room.send.queue

import android.content.Context
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository
import javax.inject.Inject

/**
 * Remembers, per session, the local echoes whose send is queued, so that they can be posted again after a restart.
 */
internal class QueueMemento @Inject constructor(
        context: Context,
        sessionId: String,
        private val queuedTaskFactory: QueuedTaskFactory,
        private val localEchoRepository: LocalEchoRepository,
        private val cryptoService: CryptoService
) {

    private val storage = context.getSharedPreferences("QueueMemento_$sessionId", Context.MODE_PRIVATE)

    @Synchronized
    fun track(task: QueuedTask) {
        if (task !is SendEventQueuedTask) return
        // Example: queue id evt1 with encryption stores "evt1|true"; tracking it again leaves the
        // set unchanged.
        storage.edit().putStringSet(KEY, queued() + "${task.queueId}|${task.encrypt}").apply()
    }

    @Synchronized
    fun unTrack(task: QueuedTask) {
        if (task !is SendEventQueuedTask) return
        // Matches the id plus the bar, so the entry is removed whatever its flag, while an id that
        // merely starts with this one is kept.
        storage.edit().putStringSet(KEY, queued().filterNot { it.startsWith(task.queueId + "|") }.toSet()).apply()
    }

    /** Posts again the remembered sends whose echo is still waiting. */
    fun restoreTasks(eventProcessor: EventSenderProcessor) {
        queued().forEach { info ->
            val eventId = info.substringBefore("|")
            val event = localEchoRepository.getUpToDateEcho(eventId)
            if (event == null || localEchoRepository.getSendState(eventId)?.isSending() != true) {
                storage.edit().putStringSet(KEY, queued() - info).apply()
            } else {
                // toBoolean reads only "true", in any letter case, as true; anything else sends
                // the event unencrypted.
                eventProcessor.postTask(queuedTaskFactory.createSendTask(event, info.substringAfter("|").toBoolean()))
            }
        }
    }

    private fun queued(): Set<String> = storage.getStringSet(KEY, emptySet()).orEmpty().toSet()

    companion object {
        private const val KEY = "queued"
    }
}
