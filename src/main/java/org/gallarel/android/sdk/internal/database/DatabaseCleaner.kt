/*
 * Prunes old timeline events when the session starts. onStart launches the work on the task
 * executor's scope and returns at once. The work itself is one write transaction on the IO
 * dispatcher, covering every room.
 */
package org.gallarel.android.sdk.internal.database

import io.realm.RealmConfiguration
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.room.send.SendState
import org.gallarel.android.sdk.internal.database.helper.isUseless
import org.gallarel.android.sdk.internal.database.helper.roomId
import org.gallarel.android.sdk.internal.database.helper.sendStateStr
import org.gallarel.android.sdk.internal.database.helper.stateKey
import org.gallarel.android.sdk.internal.database.helper.transaction
import org.gallarel.android.sdk.internal.database.model.RoomEntity
import org.gallarel.android.sdk.internal.database.query.timelineEvents
import org.gallarel.android.sdk.internal.session.SessionLifecycleObserver
import org.gallarel.android.sdk.internal.task.TaskExecutor
import javax.inject.Inject

/**
 * Trims the session store when the session starts: in each room, the synced timeline events older than its latest
 * [MAX_TIMELINE_EVENTS] leave it. State events stay stored (the room's state stands on them) but out of the timeline;
 * the others are deleted. Back-pagination fetches them again from the server.
 */
internal class DatabaseCleaner @Inject constructor(
        private val realmConfiguration: RealmConfiguration,
        private val taskExecutor: TaskExecutor
) : SessionLifecycleObserver {

    override fun onStart() {
        taskExecutor.executorScope.launch {
            // In each room, all but the last MAX_TIMELINE_EVENTS events of timelineEvents are
            // candidates, and only synced ones are touched: a room with 350 events yields 50
            // candidates, and one with 300 or fewer yields none. Events still sending or failed
            // keep their place. One transaction covers all rooms, so a failure leaves every room
            // as it was.
            realmConfiguration.transaction { realm ->
                realm.where(RoomEntity::class.java).findAll().mapNotNull { it.roomId }.forEach { roomId ->
                    realm.timelineEvents(roomId).dropLast(MAX_TIMELINE_EVENTS)
                            .filter { it.sendStateStr == SendState.SYNCED.name }
                            .forEach { if (it.stateKey != null) it.isUseless = true else it.deleteFromRealm() }
                }
            }
        }
    }

    companion object {
        const val MAX_TIMELINE_EVENTS = 300
    }
}
