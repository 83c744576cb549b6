/*
 * Applies a room's m.receipt content, keyed by event id, to the stored read receipts. Each reader
 * in an event's m.read map has one ReadReceiptEntity per room, which is created on first sight and
 * then moved to that event with its timestamp. If the given user read the room's last timeline
 * event, the room summary is marked as having no unread messages.
 */
package org.gallarel.android.sdk.internal.session.sync

import io.realm.Realm
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.database.helper.eventId
import org.gallarel.android.sdk.internal.database.helper.hasUnreadMessages
import org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity
import org.gallarel.android.sdk.internal.database.query.roomSummaryEntity
import org.gallarel.android.sdk.internal.database.query.timelineEvents
import javax.inject.Inject

/**
 * Handles the m.receipt events of a room: each reader's read receipt moves to the event it names; the user's own
 * read receipt on the room's latest event marks the room read.
 */
internal class ReadReceiptHandler @Inject constructor() {

    fun handle(realm: Realm, roomId: String, content: Content?, userId: String) {
        content.orEmpty().forEach { (eventId, receipts) ->
            ((receipts as? Map<*, *>)?.get("m.read") as? Map<*, *>)?.forEach { (readerId, receipt) ->
                val entity = realm.where(ReadReceiptEntity::class.java)
                        .equalTo("roomId", roomId).equalTo("userId", readerId as String).findFirst()
                        ?: realm.createObject(ReadReceiptEntity::class.java).apply {
                            `realmSet$roomId`(roomId)
                            `realmSet$userId`(readerId)
                        }
                // When one reader appears under several events in the same content, the event
                // iterated last wins.
                entity.`realmSet$eventId`(eventId)
                // A missing or non-numeric ts is stored as 0.
                entity.`realmSet$originServerTs`(((receipt as? Map<*, *>)?.get("ts") as? Number)?.toLong() ?: 0L)
            }
        }
        val readByMe = content.orEmpty().filter { (_, receipts) ->
            ((receipts as? Map<*, *>)?.get("m.read") as? Map<*, *>)?.containsKey(userId) == true
        }.keys
        if (readByMe.isEmpty()) return
        val latestEventId = realm.timelineEvents(roomId).lastOrNull()?.eventId
        // Example: content {"$a": {m.read: {me: …}}} with $a as the last timeline event clears
        // hasUnreadMessages; a receipt only on an older event leaves the flag as it is.
        if (latestEventId in readByMe) realm.roomSummaryEntity(roomId)?.hasUnreadMessages = false
    }
}
