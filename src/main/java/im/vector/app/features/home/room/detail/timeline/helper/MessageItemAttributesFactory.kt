/*
 * Wraps an item's information data with the shared renderers and the avatar size, and turns each
 * click into a call on the timeline's callback. The callback is captured here, so a null one
 * leaves every click doing nothing.
 */
package im.vector.app.features.home.room.detail.timeline.helper

import im.vector.app.EmojiCompatFontProvider
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import im.vector.app.features.home.room.detail.timeline.item.AbsMessageItem
import im.vector.app.features.home.room.detail.timeline.item.MessageInformationData

/**
 * Builds the attributes every message item shares, with its clicks handed to the timeline's callback.
 */
class MessageItemAttributesFactory(
        private val avatarRenderer: AvatarRenderer,
        private val messageColorProvider: MessageColorProvider,
        private val avatarSizeProvider: AvatarSizeProvider,
        private val emojiCompatFontProvider: EmojiCompatFontProvider
) {

    fun create(informationData: MessageInformationData, callback: TimelineEventController.Callback?): AbsMessageItem.Attributes {
        return AbsMessageItem.Attributes(
                avatarSize = avatarSizeProvider.avatarSize,
                informationData = informationData,
                avatarRenderer = avatarRenderer,
                messageColorProvider = messageColorProvider,
                itemLongClickListener = { view -> callback?.onEventLongClicked(informationData, view) ?: false },
                itemClickListener = { view -> callback?.onEventCellClicked(informationData, view) },
                memberClickListener = { callback?.onMemberNameClicked(informationData) },
                reactionPillCallback = callback,
                readReceiptsClickListener = { callback?.onReadReceiptsClicked(informationData.readReceipts) }
        )
    }
}
