/*
 * Sends typing notices for one room. DefaultTypingService throttles and times the user's typing,
 * and each notice it decides on runs DefaultSendTypingTask in the executor scope. The task posts
 * the state, with a timeout only while typing. The service's only state is the time of the last
 * sent notice and the pending stop job.
 */
package org.gallarel.android.sdk.internal.session.room.typing

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.room.typing.TypingService
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.task.Task
import org.gallarel.android.sdk.internal.task.TaskExecutor
import javax.inject.Inject

/**
 * Tells a room whether the user is typing.
 */
internal interface SendTypingTask : Task<SendTypingTask.Params, Unit> {
    /**
     * A null timeout sends no timeout field at all.
     */
    data class Params(val roomId: String, val isTyping: Boolean, val typingTimeoutMillis: Int? = 30_000)
}

internal class DefaultSendTypingTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val userId: String,
        private val globalErrorReceiver: GlobalErrorReceiver
) : SendTypingTask {

    override suspend fun execute(params: SendTypingTask.Params) {
        val body = mutableMapOf<String, Any>("typing" to params.isTyping)
        // The timeout is sent only with typing true. For example, default params send typing true
        // with timeout 30000.
        if (params.isTyping) params.typingTimeoutMillis?.let { body["timeout"] = it }
        executeRequest(globalErrorReceiver) { roomAPI.sendTypingState(params.roomId, userId, body) }
    }
}

/**
 * Sends the typing notice at most every 10 seconds while the user types, and stops it after 10 silent seconds.
 */
internal class DefaultTypingService @AssistedInject constructor(
        @Assisted private val roomId: String,
        private val taskExecutor: TaskExecutor,
        private val sendTypingTask: SendTypingTask
) : TypingService {

    /**
     * Set to 0 when no typing notice is active; userStopsTyping returns early on 0.
     */
    private var lastTypingSentAt = 0L
    private var stopJob: Job? = null

    override fun userIsTyping() {
        // Every call restarts the 10-second silence timer, so the stop fires 10 seconds after the
        // last keystroke.
        stopJob?.cancel()
        stopJob = taskExecutor.executorScope.launch {
            delay(TYPING_PERIOD_MS)
            userStopsTyping()
        }
        val now = System.currentTimeMillis()
        // For example, calls at 0 s, 4 s and 12 s send notices at 0 s and 12 s only, and the stop
        // follows at 22 s.
        if (now - lastTypingSentAt < TYPING_PERIOD_MS) return
        lastTypingSentAt = now
        send(true)
    }

    override fun userStopsTyping() {
        // When no typing notice was sent, or it was already stopped, no false notice goes out.
        if (lastTypingSentAt == 0L) return
        lastTypingSentAt = 0L
        stopJob?.cancel()
        send(false)
    }

    private fun send(isTyping: Boolean) {
        taskExecutor.executorScope.launch {
            // Failures are dropped, and a lost notice is not sent again.
            runCatching { sendTypingTask.execute(SendTypingTask.Params(roomId, isTyping)) }
        }
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(roomId: String): TypingService
    }

    companion object {
        private const val TYPING_PERIOD_MS = 10_000L
    }
}
