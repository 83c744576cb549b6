/*
 * Replaces the tags on a room's summary, which is created if absent, with those in m.tag content.
 * The old list is cleared, and each tag name becomes a new RoomTagEntity with its optional numeric
 * order.
 */
package org.gallarel.android.sdk.internal.session.sync

import io.realm.Realm
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.database.helper.tags
import org.gallarel.android.sdk.internal.database.model.RoomTagEntity
import org.gallarel.android.sdk.internal.database.query.getOrCreateRoomSummary
import javax.inject.Inject

/**
 * Handles a room's m.tag account data: the user's tags on the room replace the stored ones.
 */
internal class RoomTagHandler @Inject constructor() {

    fun handle(realm: Realm, roomId: String, content: Content?) {
        // Content without a tags map leaves the stored tags unchanged, while an empty map clears
        // them.
        val tags = content?.get("tags") as? Map<*, *> ?: return
        val summary = realm.getOrCreateRoomSummary(roomId)
        summary.tags.clear()
        tags.forEach { (name, info) ->
            val entity = RoomTagEntity().apply {
                `realmSet$tagName`(name as String)
                `realmSet$tagOrder`(((info as? Map<*, *>)?.get("order") as? Number)?.toDouble())
            }
            summary.tags.add(realm.copyToRealm(entity))
        }
    }
}
