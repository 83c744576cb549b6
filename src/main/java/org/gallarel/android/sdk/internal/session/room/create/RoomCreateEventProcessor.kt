/*
 * Hooks into live event insertion. For each create event it reads content.predecessor.room_id and
 * marks that older room's summary as upgraded and joined.
 */
package org.gallarel.android.sdk.internal.session.room.create

import io.realm.Realm
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.VersioningState
import org.gallarel.android.sdk.internal.database.helper.versioningStateStr
import org.gallarel.android.sdk.internal.database.model.EventInsertType
import org.gallarel.android.sdk.internal.database.query.getOrCreateRoomSummary
import org.gallarel.android.sdk.internal.session.EventInsertLiveProcessor
import javax.inject.Inject

/**
 * A room created as the upgrade of another marks that predecessor as upgraded and joined.
 */
internal class RoomCreateEventProcessor @Inject constructor() : EventInsertLiveProcessor {

    /**
     * The event id and insert type are ignored, so every create event is processed.
     */
    override fun shouldProcess(eventId: String, eventType: String, insertType: EventInsertType) = eventType == EventType.STATE_ROOM_CREATE

    override suspend fun process(realm: Realm, event: Event) {
        // No predecessor map, or a room_id that isn't a string, returns without touching the
        // store.
        val predecessorId = (event.content?.get("predecessor") as? Map<*, *>)?.get("room_id") as? String ?: return
        // getOrCreateRoomSummary makes a summary when the predecessor has none, so the flag is set
        // even for a room not stored yet.
        realm.getOrCreateRoomSummary(predecessorId).versioningStateStr = VersioningState.UPGRADED_ROOM_JOINED.name
    }
}
