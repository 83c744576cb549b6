/*
 * Builds the room-creation item as a single text line: room_event_created filled with the sender's
 * disambiguated display name.
 */
package im.vector.app.features.home.room.detail.timeline.factory

import de.dvelop.communitychat.R
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.resources.UserPreferencesProvider
import im.vector.app.features.home.room.detail.timeline.helper.RoomSummaryHolder
import im.vector.app.features.home.room.detail.timeline.item.RoomCreateItem_
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/**
 * Builds the first item of a room's timeline, its creation.
 */
class RoomCreateItemFactory(
        private val stringProvider: StringProvider,
        private val userPreferencesProvider: UserPreferencesProvider,
        private val session: Session,
        private val roomSummaryHolder: RoomSummaryHolder,
        private val noticeItemFactory: NoticeItemFactory
) {

    /**
     * Unlike the other factories, this one takes no highlight or callback, so it sets neither a
     * highlight nor a long click on the item.
     */
    fun create(event: TimelineEvent): RoomCreateItem_ =
            RoomCreateItem_().text(stringProvider.getString(R.string.room_event_created, event.senderInfo.disambiguatedDisplayName))
}
