/*
 * Gives the event that turns on room encryption the same notice item as other state changes, by
 * passing it to NoticeItemFactory unchanged.
 */
package im.vector.app.features.home.room.detail.timeline.factory

import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import im.vector.app.features.home.room.detail.timeline.item.NoticeItem
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/**
 * Builds the item telling that the room's encryption was turned on.
 */
class EncryptionItemFactory(private val noticeItemFactory: NoticeItemFactory) {

    fun create(event: TimelineEvent, highlight: Boolean, callback: TimelineEventController.Callback?): NoticeItem =
            noticeItemFactory.create(event, highlight, callback)
}
