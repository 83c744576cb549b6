/*
 * Every send or resend returns a Cancelable that stops that one operation, while failed local
 * echoes can be resent or removed one at a time or all at once; deleteFailedEcho, cancelSend and
 * the bulk calls return nothing.
 */
package org.gallarel.android.sdk.api.session.room.send

import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.util.Cancelable

/**
 * Sending events to a room: each makes a local echo, then is sent in order.
 */
interface SendService {

    fun sendEvent(eventType: String, content: Content?): Cancelable

    /**
     * Called with only the text, this sends a message of the plain text type with autoMarkdown
     * off.
     */
    fun sendTextMessage(text: CharSequence, msgType: String = MessageType.MSGTYPE_TEXT, autoMarkdown: Boolean = false): Cancelable

    fun sendFormattedTextMessage(text: String, formattedText: String, msgType: String = MessageType.MSGTYPE_TEXT): Cancelable

    /** Sends a file as an image, audio, video or file message: its echo at once, the message once the file is uploaded. */
    fun sendMedia(attachment: ContentAttachmentData, compressBeforeSending: Boolean): Cancelable

    /**
     * The reason is nullable, so a redaction can be sent without one.
     */
    fun redactEvent(event: Event, reason: String?): Cancelable

    fun resendTextMessage(localEcho: TimelineEvent): Cancelable

    fun deleteFailedEcho(localEcho: TimelineEvent)

    fun cancelSend(eventId: String)

    fun resendAllFailedMessages()

    fun cancelAllFailedMessages()
}
