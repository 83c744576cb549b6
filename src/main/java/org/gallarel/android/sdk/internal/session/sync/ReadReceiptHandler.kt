package org.gallarel.android.sdk.internal.session.sync

import io.realm.Realm
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.database.helper.eventId
import org.gallarel.android.sdk.internal.database.helper.hasUnreadMessages
import org.gallarel.android.sdk.internal.database.query.roomSummaryEntity
import org.gallarel.android.sdk.internal.database.query.timelineEvents
import javax.inject.Inject

/**
 * Handles the m.receipt events of a room: the user's own read receipt on the room's latest event marks the room read.
 */
internal class ReadReceiptHandler @Inject constructor() {

    fun handle(realm: Realm, roomId: String, content: Content?, userId: String) {
        val readByMe = content.orEmpty().filter { (_, receipts) ->
            ((receipts as? Map<*, *>)?.get("m.read") as? Map<*, *>)?.containsKey(userId) == true
        }.keys
        if (readByMe.isEmpty()) return
        val latestEventId = realm.timelineEvents(roomId).lastOrNull()?.eventId
        if (latestEventId in readByMe) realm.roomSummaryEntity(roomId)?.hasUnreadMessages = false
    }
}
