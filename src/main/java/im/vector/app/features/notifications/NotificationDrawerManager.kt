/*
 * Keeps the notifiable messages, which the push rule listener feeds in one at a time, and the set
 * of rooms they changed. Each refresh then posts one notification per changed room, tagged with
 * the room id, plus a summary when more than one room has messages. The list itself serves as the
 * lock for the list and for the changed rooms. Messages leave the list when they are read,
 * redacted, dismissed, answered or left, or when everything is cleared.
 */
package im.vector.app.features.notifications

import android.content.Context
import android.graphics.Bitmap
import im.vector.app.ActiveSessionDataSource
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver

/**
 * The notification drawer: keeps the messages the push rules asked to notify, one notification per room,
 * and forgets them when they are read, or their room is dismissed, answered or left.
 */
class NotificationDrawerManager(
        private val context: Context,
        private val notificationUtils: NotificationUtils,
        private val vectorPreferences: VectorPreferences,
        private val stringProvider: StringProvider,
        private val activeSessionDataSource: ActiveSessionDataSource,
        private val iconLoader: IconLoader,
        private val bitmapLoader: BitmapLoader,
        private val outdatedDetector: OutdatedEventDetector
) {

    /**
     * Messages are kept in the order they arrived, so the last message of a room is its newest;
     * refreshNotificationDrawer reads that message for the title and the icon.
     */
    private val eventList = mutableListOf<NotifiableMessageEvent>()

    /**
     * The rooms whose messages changed since the drawer was last shown (new ones, or read or redacted ones dropped):
     * their notifications are posted again.
     */
    private val changedRooms = mutableSetOf<String>()

    /** The rooms whose notifications the drawer last showed. */
    private var shownRooms = emptySet<String>()

    /**
     * A message whose event id is already kept is ignored, so a repeated sync or a second invite
     * to the same room marks nothing changed.
     */
    fun onNotifiableEventReceived(notifiableEvent: NotifiableMessageEvent) {
        synchronized(eventList) {
            if (eventList.none { it.eventId == notifiableEvent.eventId }) {
                eventList.add(notifiableEvent)
                changedRooms.add(notifiableEvent.roomId)
            }
        }
    }

    /**
     * The redacted message goes, and its room is reposted at the next refresh.
     */
    fun onEventRedacted(eventId: String) {
        synchronized(eventList) { dropEvents { it.eventId == eventId } }
    }

    /** Drops the messages that match, and marks their rooms changed. */
    private fun dropEvents(predicate: (NotifiableMessageEvent) -> Boolean) =
            eventList.removeAll { predicate(it).also { dropped -> if (dropped) changedRooms.add(it.roomId) } }

    /**
     * The room's messages and its notification go at once, without waiting for a refresh. The room
     * is not marked changed, so the next refresh posts nothing for it unless new messages come.
     */
    fun clearMessageEventOfRoom(roomId: String) {
        synchronized(eventList) { eventList.removeAll { it.roomId == roomId } }
        notificationUtils.cancelNotificationMessage(roomId, ROOM_MESSAGES_NOTIFICATION_ID)
        // Once fewer than two rooms are left, the summary is removed. For example, with rooms A
        // and B kept, clearing A leaves one room and cancels the summary.
        if (synchronized(eventList) { eventList.distinctBy { it.roomId }.size } < 2) {
            notificationUtils.cancelNotificationMessage(null, SUMMARY_NOTIFICATION_ID)
        }
    }

    fun clearAllEvents() {
        synchronized(eventList) { eventList.clear() }
        notificationUtils.cancelAllNotifications()
    }

    /**
     * Shows the messages of each room whose messages changed in its notification; those of several rooms under their
     * summary. Messages read since go, and so does the notification of a room left without any.
     */
    fun refreshNotificationDrawer() {
        // Read messages are dropped, and the list is grouped and the changed rooms are taken and
        // reset, all in one locked step, so a message added meanwhile marks its room for the next
        // refresh and is not lost.
        val (byRoom, roomsToPost) = synchronized(eventList) {
            dropEvents { outdatedDetector.isMessageOutdated(it) }
            eventList.groupBy { it.roomId } to changedRooms.toSet().also { changedRooms.clear() }
        }
        (shownRooms - byRoom.keys).forEach { notificationUtils.cancelNotificationMessage(it, ROOM_MESSAGES_NOTIFICATION_ID) }
        // Rooms shown last time that now have no messages have just been cancelled. For example,
        // shown {A, C} and now A and B kept: C's notification goes.
        shownRooms = byRoom.keys
        // Only changed rooms are reposted, so unchanged notifications are left as they are. For
        // example, with A and B kept and only B changed, only B is rebuilt.
        byRoom.filterKeys { it in roomsToPost }.forEach { (roomId, events) ->
            notificationUtils.showNotificationMessage(roomId, ROOM_MESSAGES_NOTIFICATION_ID,
                    notificationUtils.buildMessagesListNotification(roomId, events.last().roomName, events, largeIcon(events.last())))
        }
        // The summary stands only over two or more rooms, for example A and B. With one room or
        // none it is cancelled.
        if (byRoom.size > 1) {
            notificationUtils.showNotificationMessage(null, SUMMARY_NOTIFICATION_ID,
                    notificationUtils.buildSummaryListNotification(byRoom.values.map { it.last().roomName }))
        } else {
            notificationUtils.cancelNotificationMessage(null, SUMMARY_NOTIFICATION_ID)
        }
    }

    /** The room's avatar, or in a direct room the sender's, as a thumbnail of the notification's large icon size. */
    private fun largeIcon(event: NotifiableMessageEvent): Bitmap? {
        // With no active session or no room summary, the notification has no large icon.
        val session = activeSessionDataSource.currentValue?.getOrNull() ?: return null
        val summary = session.getRoomSummary(event.roomId) ?: return null
        // The thumbnail is asked for at the platform's large icon width, for both sides, and
        // scaled.
        val size = context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width)
        fun thumbnail(mxcUrl: String?) = session.contentUrlResolver().resolveThumbnail(mxcUrl, size, size, ContentUrlResolver.ThumbnailMethod.SCALE)
        // A direct room shows the sender's member avatar through the icon loader. Any other room
        // shows the room's own avatar through the bitmap loader.
        return if (summary.isDirect) {
            iconLoader.getUserIcon(thumbnail(session.getRoom(event.roomId)?.getRoomMember(event.senderId)?.avatarUrl))
        } else {
            bitmapLoader.getRoomBitmap(thumbnail(summary.avatarUrl))
        }
    }

    companion object {
        /**
         * Room notifications share this id and differ by their room id tag. The summary has its
         * own id with a null tag, so the two never replace each other.
         */
        const val ROOM_MESSAGES_NOTIFICATION_ID = 1
        const val SUMMARY_NOTIFICATION_ID = 0
    }
}
