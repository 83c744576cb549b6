/*
 * Records the event named by a room's m.fully_read content as the user's read marker in two
 * places: on the room summary, which is created if absent, and in the room's single
 * ReadMarkerEntity, which is created on first use and overwritten afterwards.
 */
package org.gallarel.android.sdk.internal.session.sync

import io.realm.Realm
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.database.helper.eventId
import org.gallarel.android.sdk.internal.database.helper.readMarkerId
import org.gallarel.android.sdk.internal.database.model.ReadMarkerEntity
import org.gallarel.android.sdk.internal.database.query.getOrCreateRoomSummary
import javax.inject.Inject

/**
 * Handles a room's m.fully_read account data: the user's read marker.
 */
internal class RoomFullyReadHandler @Inject constructor() {

    fun handle(realm: Realm, roomId: String, content: Content?) {
        // Content without a string event_id changes nothing.
        val eventId = content?.get("event_id") as? String ?: return
        realm.getOrCreateRoomSummary(roomId).readMarkerId = eventId
        val marker = realm.where(ReadMarkerEntity::class.java).equalTo("roomId", roomId).findFirst()
                ?: realm.copyToRealm(ReadMarkerEntity().also { it.`realmSet$roomId`(roomId) })
        marker.eventId = eventId
    }
}
