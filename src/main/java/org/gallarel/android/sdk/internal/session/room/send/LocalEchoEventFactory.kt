/*
 * Builds the events the user sends and hands them to LocalEchoRepository to be stored as local
 * echoes. Text goes through createTextContent, which uses either the markdown parser or a plain
 * path that turns pills into HTML. toMessageContent then adds format and formatted_body only when
 * HTML exists. Edits, replies and reactions add an m.relates_to map, and redactions set redacts
 * instead. Every event gets a new id from newLocalId, used both as its event id and as its
 * transaction id, plus this user as sender and the device clock as time.
 */
package org.gallarel.android.sdk.internal.session.room.send

import android.content.Context
import android.text.TextUtils
import de.dvelop.communitychat.R
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.events.model.UnsignedData
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.model.relation.RelationType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.internal.session.permalinks.PermalinkFactory
import org.gallarel.android.sdk.internal.session.room.send.pills.TextPillsUtils
import org.gallarel.android.sdk.internal.util.StringProvider
import java.util.UUID
import javax.inject.Inject

/**
 * Makes the events the user sends (texts, emotes, notices, replies, edits, reactions, redactions) as local echoes:
 * a local event id that is also the transaction id, the user as sender and the current time.
 */
internal class LocalEchoEventFactory @Inject constructor(
        private val context: Context,
        private val userId: String,
        private val stringProvider: StringProvider,
        private val markdownParser: MarkdownParser,
        private val textPillsUtils: TextPillsUtils,
        private val localEchoRepository: LocalEchoRepository,
        private val permalinkFactory: PermalinkFactory
) {

    fun createTextEvent(roomId: String, msgType: String, text: CharSequence, autoMarkdown: Boolean): Event =
            createFormattedTextEvent(roomId, createTextContent(text, autoMarkdown), msgType)

    fun createFormattedTextEvent(roomId: String, textContent: TextContent, msgType: String): Event =
            createMessageEvent(roomId, textContent.toMessageContent(msgType))

    fun createReplaceTextEvent(roomId: String, targetEventId: String, newBodyText: CharSequence, newBodyAutoMarkdown: Boolean,
                               msgType: String, compatibilityText: String): Event {
        val newContent = createTextContent(newBodyText, newBodyAutoMarkdown)
        // The fallback body puts compatibilityText before both the plain text and the HTML. For
        // example, " * " and "hi" give body " * hi", while m.new_content keeps "hi" alone.
        val content = TextContent(compatibilityText + newContent.text, newContent.formattedText?.let { compatibilityText + it })
                .toMessageContent(msgType) + mapOf(
                "m.new_content" to newContent.toMessageContent(msgType),
                "m.relates_to" to mapOf("rel_type" to RelationType.REPLACE, "event_id" to targetEventId)
        )
        return createMessageEvent(roomId, content)
    }

    /** The message of an attachment, named by its file; its url is added once the file is uploaded. */
    fun createMediaEvent(roomId: String, attachment: ContentAttachmentData): Event {
        // The when covers all four attachment types, so it yields a message type for every
        // attachment.
        val msgType = when (attachment.type) {
            ContentAttachmentData.Type.IMAGE -> MessageType.MSGTYPE_IMAGE
            ContentAttachmentData.Type.AUDIO -> MessageType.MSGTYPE_AUDIO
            ContentAttachmentData.Type.VIDEO -> MessageType.MSGTYPE_VIDEO
            ContentAttachmentData.Type.FILE  -> MessageType.MSGTYPE_FILE
        }
        // A null size or mime type is dropped, so info may be an empty map.
        val info = mapOf("size" to attachment.size, "mimetype" to attachment.mimeType).filterValues { it != null }
        // Without a file name, the body falls back to the message type string.
        return createMessageEvent(roomId, mapOf("msgtype" to msgType, "body" to (attachment.name ?: msgType), "info" to info))
    }

    fun createReactionEvent(roomId: String, targetEventId: String, reaction: String): Event =
            createEvent(roomId, EventType.REACTION, mapOf(
                    "m.relates_to" to mapOf("rel_type" to RelationType.ANNOTATION, "event_id" to targetEventId, "key" to reaction)))

    /**
     * A reply quoting the replied event's body, and in its HTML the replied event's HTML (less the quote of a reply), under
     * permalinks to that event and its sender; null when that event has no id or body.
     */
    fun createReplyTextEvent(roomId: String, eventReplied: TimelineEvent, replyText: CharSequence, autoMarkdown: Boolean): Event? {
        val repliedId = eventReplied.root.eventId ?: return null
        val repliedContent = eventReplied.getLastMessageContent()
        // Returns null when the replied event's latest content has no string body, so no reply is
        // built.
        val repliedBody = repliedContent?.get("body") as? String ?: return null
        val senderId = eventReplied.root.senderId.orEmpty()
        // Every body line gets "> ", and the first line also gets the sender in angle brackets.
        // For example, "a\nb" from @u:x gives "> <@u:x> a\n> b".
        val quote = repliedBody.lines().joinToString("\n") { "> $it" }.replaceFirst("> ", "> <$senderId> ")
        val reply = createTextContent(replyText, autoMarkdown)
        // Any quote from an earlier reply is cut from the HTML so quotes don't nest. (?s) lets .*
        // span lines, and because it is greedy it removes everything from the first opening tag to
        // the last closing one. Without HTML, the escaped body is used.
        val repliedHtml = (repliedContent["formatted_body"] as? String)?.replace(Regex("(?s)<mx-reply>.*</mx-reply>"), "") ?: repliedBody.toHtml()
        val content = mapOf(
                "msgtype" to "m.text",
                "body" to "$quote\n\n${reply.text}",
                "format" to "org.matrix.custom.html",
                "formatted_body" to "<mx-reply><blockquote><a href=\"${permalinkFactory.createPermalink(roomId, repliedId)}\">" +
                        stringProvider.getString(R.string.message_reply_to_prefix) + "</a> <a href=\"${permalinkFactory.createPermalink(senderId)}\">" +
                        "$senderId</a><br />$repliedHtml</blockquote></mx-reply>" + (reply.formattedText ?: reply.text.toHtml()),
                "m.relates_to" to mapOf("m.in_reply_to" to mapOf("event_id" to repliedId))
        )
        return createMessageEvent(roomId, content)
    }

    fun createRedactEvent(roomId: String, eventId: String, reason: String?): Event {
        // The same local id serves as both the event id and the transaction id.
        val localId = newLocalId()
        return Event(
                roomId = roomId,
                originServerTs = System.currentTimeMillis(),
                senderId = userId,
                eventId = localId,
                type = EventType.REDACTION,
                redacts = eventId,
                content = reason?.let { mapOf("reason" to it) },
                unsignedData = UnsignedData(age = null, transactionId = localId)
        )
    }

    /**
     * content may be null; the timestamp is the device clock at creation, not a server time.
     */
    fun createEvent(roomId: String, type: String, content: Content?): Event {
        val localId = newLocalId()
        return Event(
                roomId = roomId,
                originServerTs = System.currentTimeMillis(),
                senderId = userId,
                eventId = localId,
                type = type,
                content = content,
                unsignedData = UnsignedData(age = null, transactionId = localId)
        )
    }

    fun createLocalEcho(event: Event) = localEchoRepository.createLocalEcho(event)

    private fun createMessageEvent(roomId: String, content: Content) = createEvent(roomId, EventType.MESSAGE, content)

    private fun createTextContent(text: CharSequence, autoMarkdown: Boolean): TextContent =
            if (autoMarkdown) markdownParser.parse(text)
            else TextContent(text.toString(), textPillsUtils.processSpecialSpansToHtml(text)?.replace("\n", "<br />"))

    /**
     * Escapes HTML characters first and then newlines; for example, "a<b\nc" becomes "a&lt;b<br
     * />c".
     */
    private fun String.toHtml() = TextUtils.htmlEncode(this).replace("\n", "<br />")

    private fun TextContent.toMessageContent(msgType: String): Content =
            if (formattedText == null) {
                mapOf("msgtype" to msgType, "body" to text)
            } else {
                mapOf("msgtype" to msgType, "body" to text, "format" to "org.matrix.custom.html", "formatted_body" to formattedText)
            }

    /**
     * LOCAL_ID_PREFIX followed by a random UUID; LocalEchoRepository.isLocalEcho checks for that
     * prefix.
     */
    private fun newLocalId() = LocalEchoRepository.LOCAL_ID_PREFIX + UUID.randomUUID()
}
