/*
 * Decides whether a notified message has been read since it arrived, which the drawer uses to drop
 * it at refresh.
 */
package im.vector.app.features.notifications

import im.vector.app.ActiveSessionDataSource

/**
 * Tells whether a notified message has been read since (on another device, or by marking its room read): its
 * notification has no more reason to show.
 */
class OutdatedEventDetector(
        private val activeSessionDataSource: ActiveSessionDataSource
) {

    fun isMessageOutdated(notifiableEvent: NotifiableMessageEvent): Boolean {
        // With no active session, or a room it does not know, the message counts as not read and
        // stays.
        val room = activeSessionDataSource.currentValue?.getOrNull()?.getRoom(notifiableEvent.roomId) ?: return false
        return room.isEventRead(notifiableEvent.eventId)
    }
}
