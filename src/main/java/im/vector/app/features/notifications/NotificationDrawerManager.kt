package im.vector.app.features.notifications

import android.content.Context
import im.vector.app.ActiveSessionDataSource
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.settings.VectorPreferences

/**
 * The notification drawer: keeps the messages the push rules asked to notify, one notification per room,
 * and forgets them when their room is dismissed, answered or left.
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

    private val eventList = mutableListOf<NotifiableMessageEvent>()

    fun onNotifiableEventReceived(notifiableEvent: NotifiableMessageEvent) {
        synchronized(eventList) { if (eventList.none { it.eventId == notifiableEvent.eventId }) eventList.add(notifiableEvent) }
    }

    fun onEventRedacted(eventId: String) {
        synchronized(eventList) { eventList.removeAll { it.eventId == eventId } }
    }

    fun clearMessageEventOfRoom(roomId: String) {
        synchronized(eventList) { eventList.removeAll { it.roomId == roomId } }
        notificationUtils.cancelNotificationMessage(roomId, ROOM_MESSAGES_NOTIFICATION_ID)
        if (synchronized(eventList) { eventList.distinctBy { it.roomId }.size } < 2) {
            notificationUtils.cancelNotificationMessage(null, SUMMARY_NOTIFICATION_ID)
        }
    }

    fun clearAllEvents() {
        synchronized(eventList) { eventList.clear() }
        notificationUtils.cancelAllNotifications()
    }

    /** Shows each room's messages in its notification; those of several rooms under their summary. */
    fun refreshNotificationDrawer() {
        val byRoom = synchronized(eventList) { eventList.toList() }.groupBy { it.roomId }
        byRoom.forEach { (roomId, events) ->
            notificationUtils.showNotificationMessage(roomId, ROOM_MESSAGES_NOTIFICATION_ID,
                    notificationUtils.buildMessagesListNotification(roomId, events.last().roomName, events))
        }
        if (byRoom.size > 1) notificationUtils.showNotificationMessage(null, SUMMARY_NOTIFICATION_ID,
                notificationUtils.buildSummaryListNotification(byRoom.values.map { it.last().roomName }))
    }

    companion object {
        const val ROOM_MESSAGES_NOTIFICATION_ID = 1
        const val SUMMARY_NOTIFICATION_ID = 0
    }
}
