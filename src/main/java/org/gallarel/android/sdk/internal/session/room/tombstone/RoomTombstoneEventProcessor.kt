/*
 * Implements an event-insert processor for tombstones. shouldProcess picks them by event type
 * alone, whatever the insert type. process then updates the versioning state on the room's summary
 * in the Realm it is given.
 */
package org.gallarel.android.sdk.internal.session.room.tombstone

import io.realm.Realm
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.VersioningState
import org.gallarel.android.sdk.internal.database.helper.membershipStr
import org.gallarel.android.sdk.internal.database.helper.versioningStateStr
import org.gallarel.android.sdk.internal.database.model.EventInsertType
import org.gallarel.android.sdk.internal.database.query.getOrCreateRoomSummary
import org.gallarel.android.sdk.internal.database.query.roomSummaryEntity
import org.gallarel.android.sdk.internal.session.EventInsertLiveProcessor
import javax.inject.Inject

/**
 * A room's tombstone marks it upgraded: joined when the user is already in the replacement room.
 */
internal class RoomTombstoneEventProcessor @Inject constructor() : EventInsertLiveProcessor {

    override fun shouldProcess(eventId: String, eventType: String, insertType: EventInsertType) = eventType == EventType.STATE_ROOM_TOMBSTONE

    override suspend fun process(realm: Realm, event: Event) {
        // Only a tombstone with an empty state key counts; any other state key, or none, leaves
        // the summary alone.
        if (event.stateKey != "") return
        val roomId = event.roomId ?: return
        // With no replacement room id, or a non-string one, nothing changes.
        val replacement = event.content?.get("replacement_room") as? String ?: return
        // false when the replacement room has no summary yet or its membership is anything but
        // join.
        val joined = realm.roomSummaryEntity(replacement)?.membershipStr == Membership.JOIN.value
        val summary = realm.getOrCreateRoomSummary(roomId)
        // A room marked upgraded-and-joined stays so. A later tombstone whose replacement is not
        // joined cannot move it back to not joined, while not joined can still become joined.
        if (summary.versioningStateStr != VersioningState.UPGRADED_ROOM_JOINED.name) {
            summary.versioningStateStr = (if (joined) VersioningState.UPGRADED_ROOM_JOINED else VersioningState.UPGRADED_ROOM_NOT_JOINED).name
        }
    }
}
