/*
 * Builds the notice item used for state changes and, through the encryption and verification
 * factories, for those events too. NoticeEventFormatter supplies the line of text and
 * MessageInformationDataFactory the sender data shown beside it. A long click goes to the timeline
 * callback.
 */
package im.vector.app.features.home.room.detail.timeline.factory

import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import im.vector.app.features.home.room.detail.timeline.format.NoticeEventFormatter
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import im.vector.app.features.home.room.detail.timeline.item.NoticeItem
import im.vector.app.features.home.room.detail.timeline.item.NoticeItem_
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/**
 * Builds the one-line items of a room's state changes: members, name, topic, encryption and the others.
 */
class NoticeItemFactory(
        private val noticeEventFormatter: NoticeEventFormatter,
        private val avatarRenderer: AvatarRenderer,
        private val informationDataFactory: MessageInformationDataFactory
) {

    fun create(event: TimelineEvent, highlight: Boolean, callback: TimelineEventController.Callback?): NoticeItem {
        // No previous event is given, so nothing from the event above feeds this item.
        val informationData = informationDataFactory.create(event, null)
        return NoticeItem_()
                .leftGuideline(0)
                .highlighted(highlight)
                .attributes(NoticeItem.Attributes(
                        avatarRenderer = avatarRenderer,
                        informationData = informationData,
                        noticeText = noticeEventFormatter.format(event),
                        itemLongClickListener = { view -> callback?.onEventLongClicked(informationData, view) ?: false }
                ))
    }
}
