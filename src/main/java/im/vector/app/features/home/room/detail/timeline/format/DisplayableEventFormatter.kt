package im.vector.app.features.home.room.detail.timeline.format

import im.vector.app.EmojiCompatWrapper
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/**
 * Formats an event as one line of text, for the room list's last message and the notifications.
 */
class DisplayableEventFormatter(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val emojiCompatWrapper: EmojiCompatWrapper,
        private val noticeEventFormatter: NoticeEventFormatter
) {

    /** The message's body (or the event type when it has none), after its sender's name when [appendAuthor]. */
    fun format(timelineEvent: TimelineEvent, appendAuthor: Boolean): CharSequence {
        val text = timelineEvent.getLastMessageContent()?.get("body") as? String ?: timelineEvent.root.getClearType()
        return if (appendAuthor) "${timelineEvent.senderInfo.disambiguatedDisplayName}: $text" else text
    }
}
