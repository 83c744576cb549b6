/*
 * Turns an event that a push rule matched into the data of its notification, or into null when it
 * should make none. An encrypted event is decrypted first, unless that was already done. Only room
 * messages and the user's own invite get through. The sender's name and the room's title each fall
 * back step by step to the raw ids.
 */
package im.vector.app.features.notifications

import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter
import im.vector.app.features.home.room.detail.timeline.format.NoticeEventFormatter
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType

/**
 * Turns an event that matched a push rule into what its notification shows: the room, the sender and the
 * message, or the user's invite told by the notice formatter; null for the events that make no notification.
 */
class NotifiableEventResolver(
        private val stringProvider: StringProvider,
        private val noticeEventFormatter: NoticeEventFormatter,
        private val displayableEventFormatter: DisplayableEventFormatter
) {

    fun resolveEvent(event: Event, session: Session, noisy: Boolean): NotifiableMessageEvent? {
        val roomId = event.roomId ?: return null
        if (event.isEncrypted() && event.mxDecryptionResult == null) {
            // runCatching turns a failed decryption into a null result rather than an exception,
            // so the checks below read whatever clear type and content the event then has.
            event.mxDecryptionResult = runCatching { session.cryptoService().decryptEvent(event, "") }.getOrNull()
        }
        // The user's invite comes in the stripped state of the room, which gives it no event id: one per room
        val isInvite = event.getClearType() == EventType.STATE_ROOM_MEMBER && event.stateKey == session.myUserId &&
                event.getClearContent()?.get("membership") == "invite"
        // An invite with no event id takes the room id as its id, so a second invite to the same
        // room has the same id and the drawer keeps only one. Any other event with no id gives
        // null.
        val eventId = (if (isInvite) event.eventId ?: roomId else event.eventId) ?: return null
        if (event.getClearType() != EventType.MESSAGE && !isInvite) return null
        val room = session.getRoom(roomId)
        val senderId = event.senderId.orEmpty()
        // The name is looked up first as the sender's member name in this room, then as the user's
        // display name, and last it is the bare sender id, which is empty when the event has no
        // sender.
        val senderName = room?.getRoomMember(senderId)?.displayName ?: session.getUser(senderId)?.displayName ?: senderId
        // A message whose body is missing or not a string, or an invite that the formatter cannot
        // tell, gives null, so it makes no notification.
        val body = (if (isInvite) noticeEventFormatter.format(event, senderName)?.toString() else event.getClearContent()?.get("body") as? String)
                ?: return null
        // The title becomes the room id when there is no summary or its name is empty. The time
        // becomes the current time when the server gave none.
        return NotifiableMessageEvent(
                eventId = eventId,
                roomId = roomId,
                roomName = session.getRoomSummary(roomId)?.displayName?.takeIf { it.isNotEmpty() } ?: roomId,
                senderId = senderId,
                senderName = senderName,
                body = body,
                timestamp = event.originServerTs ?: System.currentTimeMillis(),
                noisy = noisy,
                isInvite = isInvite
        )
    }
}
