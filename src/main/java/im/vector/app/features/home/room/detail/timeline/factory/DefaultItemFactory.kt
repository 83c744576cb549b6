/*
 * Builds the generic timeline item for events no specialised factory covers. It also serves
 * factories that only need to supply their own text. The item carries the sender data from
 * MessageInformationDataFactory and a long click that goes to the timeline callback.
 */
package im.vector.app.features.home.room.detail.timeline.factory

import de.dvelop.communitychat.R
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import im.vector.app.features.home.room.detail.timeline.item.DefaultItem
import im.vector.app.features.home.room.detail.timeline.item.DefaultItem_
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/**
 * Builds the item of an event the timeline has no item of its own for, or of one it failed to render.
 */
class DefaultItemFactory(
        private val avatarSizeProvider: AvatarSizeProvider,
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider,
        private val informationDataFactory: MessageInformationDataFactory
) {

    /**
     * When text is null, the item reads as the room_event_unknown string filled with the sender's
     * disambiguated name and the event's clear type. EncryptedItemFactory passes its own text
     * instead.
     */
    fun create(event: TimelineEvent, highlight: Boolean, callback: TimelineEventController.Callback?, text: CharSequence? = null): DefaultItem {
        // No previous event is given, so nothing from the event above feeds this information data.
        val informationData = informationDataFactory.create(event, null)
        // Without a callback the long click returns false, which leaves the event unhandled.
        return DefaultItem_()
                .leftGuideline(avatarSizeProvider.leftGuideline)
                .highlighted(highlight)
                .attributes(DefaultItem.Attributes(
                        avatarRenderer = avatarRenderer,
                        informationData = informationData,
                        text = text ?: stringProvider.getString(R.string.room_event_unknown, event.senderInfo.disambiguatedDisplayName,
                                event.root.getClearType()),
                        itemLongClickListener = { view -> callback?.onEventLongClicked(informationData, view) ?: false }
                ))
    }
}
