/*
 * Reduces an event to one line of text. format picks the text by the event's state and type.
 * Deleted and undecryptable events get fixed strings. Messages and stickers get their latest body,
 * run through emojiCompatWrapper. Every other type gets NoticeEventFormatter's line. Only the
 * fixed strings and non-emote bodies can receive the sender prefix, because emotes and notices
 * return early.
 */
package im.vector.app.features.home.room.detail.timeline.format

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import de.dvelop.communitychat.R
import im.vector.app.EmojiCompatWrapper
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/**
 * Formats an event as one line of text, for the room list's last message and the notifications: a message's body (an
 * emote after its sender's name), a deleted or undecryptable message's mention, a state change in words.
 */
class DisplayableEventFormatter(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val emojiCompatWrapper: EmojiCompatWrapper,
        private val noticeEventFormatter: NoticeEventFormatter
) {

    /** The event's text, after its sender's name when [appendAuthor] (a notice and an emote name them already). */
    fun format(timelineEvent: TimelineEvent, appendAuthor: Boolean): CharSequence {
        val senderName = timelineEvent.senderInfo.disambiguatedDisplayName
        // The when gives the text for the prefix step below. Its emote and notice paths return
        // from format directly, and a null notice becomes empty text.
        val text = when {
            // Redaction is checked before type, so a deleted event of any type shows the redacted
            // string.
            timelineEvent.root.isRedacted()                            -> stringProvider.getString(R.string.room_event_redacted)
            timelineEvent.root.getClearType() == EventType.ENCRYPTED   -> stringProvider.getString(R.string.room_event_encrypted)
            timelineEvent.root.getClearType() == EventType.MESSAGE ||
                    timelineEvent.root.getClearType() == EventType.STICKER -> {
                val content = timelineEvent.getLastMessageContent()
                // A missing or non-string body becomes empty text before the emoji step.
                val body = emojiCompatWrapper.safeEmojiSpanify(content?.get("body") as? String ?: "")
                // For example, Alice emoting "waves" gives "* Alice waves", returned as it is
                // whatever appendAuthor says.
                if (content?.get("msgtype") == MessageType.MSGTYPE_EMOTE) return "* $senderName $body"
                body
            }
            else                                                       -> return noticeEventFormatter.format(timelineEvent) ?: ""
        }
        if (!appendAuthor) return text
        // For example, sender Bob and body "hi" give "Bob: hi". The text is appended after the
        // prefix, so it keeps its own spans.
        return SpannableStringBuilder("$senderName: ").apply {
            // The span covers only the name, from 0 to its length; the colon and space keep the
            // default colour.
            setSpan(ForegroundColorSpan(colorProvider.getColor(R.color.uicore_text_primary)), 0, senderName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(text)
        }
    }
}
