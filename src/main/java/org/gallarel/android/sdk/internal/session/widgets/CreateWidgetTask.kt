/*
 * Sends the widget's state event to the room, using the widget id as the state key. It then polls
 * the local database every 200 ms for a current state event with that room, type and state key.
 * The task returns as soon as the event is found. If 30 seconds pass first, it also returns
 * without error, so a normal return does not prove the event is stored.
 */
package org.gallarel.android.sdk.internal.session.widgets

import com.zhuinden.monarchy.Monarchy
import io.realm.Realm
import kotlinx.coroutines.delay
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity
import org.gallarel.android.sdk.internal.database.use
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.task.Task
import javax.inject.Inject

/** Sends the state event of a room widget, then waits for the sync to bring it into storage. */
internal interface CreateWidgetTask : Task<CreateWidgetTask.Params, Unit> {
    data class Params(val roomId: String, val widgetId: String, val content: Map<String, Any>)
}

internal class DefaultCreateWidgetTask @Inject constructor(
        private val monarchy: Monarchy,
        private val roomAPI: RoomAPI,
        private val userId: String,
        private val globalErrorReceiver: GlobalErrorReceiver
) : CreateWidgetTask {

    override suspend fun execute(params: CreateWidgetTask.Params) {
        // If the request throws, no polling happens and the failure goes to the caller.
        executeRequest(globalErrorReceiver) {
            roomAPI.sendStateEvent(params.roomId, EventType.STATE_ROOM_WIDGET, params.widgetId, params.content)
        }
        // The deadline is wall-clock time, measured from when the request returned.
        val deadline = System.currentTimeMillis() + TIMEOUT_MILLIS
        while (System.currentTimeMillis() < deadline) {
            // A Realm instance is opened and closed for each check, so none is held across the
            // delay.
            val stored = Realm.getInstance(monarchy.realmConfiguration).use { realm ->
                realm.where(CurrentStateEventEntity::class.java).equalTo("roomId", params.roomId)
                        .equalTo("type", EventType.STATE_ROOM_WIDGET).equalTo("stateKey", params.widgetId).findFirst() != null
            }
            if (stored) return
            // delay suspends without blocking the thread, and cancelling the coroutine ends the
            // wait here.
            delay(200)
        }
    }

    companion object {
        /**
         * With the 200 ms pause this allows at most about 150 checks.
         */
        private const val TIMEOUT_MILLIS = 30_000L
    }
}
