/*
 * Values the room screen sends to its view model. The data classes carry what each step needs; the
 * objects carry nothing and are single instances.
 */
package im.vector.app.features.home.room.detail

import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.api.session.room.read.ReadService
import org.gallarel.android.sdk.api.session.room.timeline.Timeline

/**
 * What the room screen asks its view model: send the composer's text or attachments, react, redact, change the composer's mode,
 * load more of the timeline, resend or remove a message that failed to send, report a message, tell whether the user is typing,
 * answer the room's invite, mark the room read.
 */
sealed class RoomDetailAction : VectorViewModelAction {
    data class SendMessage(val text: CharSequence, val autoMarkdown: Boolean) : RoomDetailAction()
    /**
     * compressBeforeSending chooses whether the media are compressed first.
     */
    data class SendMedia(val attachments: List<ContentAttachmentData>, val compressBeforeSending: Boolean) : RoomDetailAction()
    /**
     * A reaction is identified by its target event and its reaction text, so undoing one needs the
     * same pair.
     */
    data class SendReaction(val targetEventId: String, val reaction: String) : RoomDetailAction()
    data class UndoReaction(val targetEventId: String, val reaction: String) : RoomDetailAction()
    /**
     * A null reason redacts without giving one.
     */
    data class RedactAction(val targetEventId: String, val reason: String?) : RoomDetailAction()
    data class EnterEditMode(val eventId: String, val text: String) : RoomDetailAction()
    data class EnterReplyMode(val eventId: String, val text: String) : RoomDetailAction()
    data class EnterRegularMode(val text: String) : RoomDetailAction()
    /**
     * The direction says which end of the timeline to extend.
     */
    data class LoadMoreTimelineEvents(val direction: Timeline.Direction) : RoomDetailAction()
    /**
     * Both act on a local echo by its event id.
     */
    data class ResendMessage(val eventId: String) : RoomDetailAction()
    data class RemoveFailedEcho(val eventId: String) : RoomDetailAction()
    data class ReportContent(val eventId: String, val reason: String) : RoomDetailAction()
    data class UserIsTyping(val isTyping: Boolean) : RoomDetailAction()

    // Invite, read receipt and read marker
    object AcceptInvite : RoomDetailAction()
    object RejectInvite : RoomDetailAction()
    object SetReadReceiptAtEnd : RoomDetailAction()
    data class MarkAsRead(val params: ReadService.MarkAsReadParams) : RoomDetailAction()
}
