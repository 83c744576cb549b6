/*
 * Builds the notifications that the drawer manager posts, and posts and cancels them by tag and
 * id. A room's notification lists its messages. Tapping it opens the room over the home screen, or
 * the home screen alone for an invite. Its reply and dismiss actions send broadcasts to
 * NotificationBroadcastReceiver with the room id. All of them share one group under a summary.
 * Sound comes from the noisy channel when a message asks for it. A per-room record of alerted
 * messages keeps a rebuilt notification quiet unless a new noisy message has come.
 */
package im.vector.app.features.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import de.dvelop.communitychat.R
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.home.room.detail.RoomDetailArgs
import im.vector.app.features.settings.VectorPreferences

/**
 * Builds and shows the app's notifications: a room's new messages, which open the room, with an action to reply from
 * the notification and one to dismiss it, or an invite, which opens the home screen, grouped under a summary that opens
 * the home screen.
 */
class NotificationUtils(
        private val context: Context,
        private val stringProvider: StringProvider,
        private val vectorPreferences: VectorPreferences
) {

    private val notificationManager = NotificationManagerCompat.from(context)

    // Per room, the noisy messages that have already alerted the user
    private val alertedNoisyEvents = mutableMapOf<String, Set<String>>()

    /**
     * Synchronized, because building may run from several threads and the map is shared.
     */
    @Synchronized
    private fun hasNewNoisyEvent(roomId: String, events: List<NotifiableMessageEvent>): Boolean {
        // The noisy message ids now in the room's list.
        val noisy = events.filter { it.noisy }.map { it.eventId }.toSet()
        // It is new when any noisy id was not in the set stored last time. For example, stored {a}
        // and now {a, b} gives true. A second build with {a, b} then gives false, and so does a
        // list with no noisy messages.
        val isNew = !alertedNoisyEvents[roomId].orEmpty().containsAll(noisy)
        // The current set replaces the stored one, so ids that have left the list are forgotten.
        // Building a notification therefore counts as alerting for it.
        alertedNoisyEvents[roomId] = noisy
        return isNew
    }

    fun buildMessagesListNotification(roomId: String, roomName: String, events: List<NotifiableMessageEvent>, largeIcon: Bitmap?): Notification {
        // Channels are created before the builder names them. Creating them again on each build
        // leaves existing channels as they are.
        createNotificationChannel()
        val style = NotificationCompat.InboxStyle().setBigContentTitle(roomName)
        // An invite is told in a line of its own; a message goes with its sender's name
        fun line(event: NotifiableMessageEvent) = if (event.isInvite) event.body else "${event.senderName}: ${event.body}"
        events.forEach { style.addLine(line(it)) }
        val last = events.last()
        // Reply and dismiss use the same request code, the room id's hash, but different actions,
        // so they are separate pending intents. The reply one must be mutable so that the system
        // can add the typed text for RemoteInput.
        val replyIntent = PendingIntent.getBroadcast(context, roomId.hashCode(), roomIntent(SMART_REPLY_ACTION, roomId),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        val replyAction = NotificationCompat.Action.Builder(R.drawable.notification_ic_small, stringProvider.getString(R.string.notification_reply), replyIntent)
                .addRemoteInput(RemoteInput.Builder(KEY_TEXT_REPLY).setLabel(stringProvider.getString(R.string.notification_reply_hint)).build())
                .build()
        val dismissIntent = PendingIntent.getBroadcast(context, roomId.hashCode(), roomIntent(DISMISS_ROOM_NOTIF_ACTION, roomId),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // The room opens over the home screen, where back leads; an invite opens the home screen, where it is answered
        val openIntent = TaskStackBuilder.create(context)
                .addNextIntent(HomeActivity.newIntent(context))
                .apply { if (!last.isInvite) addNextIntent(RoomDetailActivity.newIntent(context, RoomDetailArgs(roomId))) }
                .getPendingIntent(roomId.hashCode(), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // The noisy channel is chosen when any message in the list is noisy. The notification
        // alerts again only when hasNewNoisyEvent finds a new noisy message, and that call must
        // stay once per build because it updates the stored set.
        return NotificationCompat.Builder(context, if (events.any { it.noisy }) NOISY_CHANNEL_ID else SILENT_CHANNEL_ID)
                .setSmallIcon(R.drawable.notification_ic_small)
                .setContentTitle(roomName)
                .setContentText(line(last))
                .setLargeIcon(largeIcon)
                .setNumber(events.size)
                .setWhen(last.timestamp)
                .setStyle(style)
                .setContentIntent(openIntent)
                .setDeleteIntent(dismissIntent)
                .apply { if (!last.isInvite) addAction(replyAction) }
                .setGroup(NOTIFICATION_GROUP_KEY)
                .setOnlyAlertOnce(!hasNewNoisyEvent(roomId, events))
                .setAutoCancel(true)
                .build()
    }

    /** The summary over the rooms' notifications, grouped under it: it opens the home screen, which clears them. */
    fun buildSummaryListNotification(roomNames: List<String>): Notification {
        // Request code 0 and the flag that clears notifications set apart this home screen intent
        // from the per-room ones.
        val openIntent = PendingIntent.getActivity(context, 0, HomeActivity.newIntent(context, clearNotification = true),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // The summary always goes to the silent channel, so the room notifications under it do the
        // alerting. Its text joins the room names with ", ", for example "Team, Alice".
        return NotificationCompat.Builder(context, SILENT_CHANNEL_ID)
                .setSmallIcon(R.drawable.notification_ic_small)
                .setContentTitle(stringProvider.getString(R.string.app_name))
                .setContentText(roomNames.joinToString())
                .setContentIntent(openIntent)
                .setGroup(NOTIFICATION_GROUP_KEY)
                .setGroupSummary(true)
                .setAutoCancel(true)
                .build()
    }

    /**
     * An explicit intent to the receiver, carrying the action and the room id that onReceive
     * reads.
     */
    private fun roomIntent(action: String, roomId: String) =
            Intent(context, NotificationBroadcastReceiver::class.java).setAction(action).putExtra(KEY_ROOM_ID, roomId)

    private fun createNotificationChannel() {
        // Below Android O there are no channels, and the channel id passed to the builder is
        // ignored.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(NotificationChannel(NOISY_CHANNEL_ID,
                stringProvider.getString(R.string.notification_channel_noisy), NotificationManager.IMPORTANCE_DEFAULT))
        manager.createNotificationChannel(NotificationChannel(SILENT_CHANNEL_ID,
                stringProvider.getString(R.string.notification_channel_silent), NotificationManager.IMPORTANCE_LOW))
    }

    fun showNotificationMessage(tag: String?, id: Int, notification: Notification) {
        notificationManager.notify(tag, id, notification)
    }

    fun cancelNotificationMessage(tag: String?, id: Int) {
        notificationManager.cancel(tag, id)
    }

    fun cancelAllNotifications() {
        notificationManager.cancelAll()
    }

    companion object {
        /**
         * The reply and dismiss actions, and the extras, are matched by
         * NotificationBroadcastReceiver through these constants.
         */
        const val SMART_REPLY_ACTION = "im.vector.app.features.notifications.SMART_REPLY_ACTION"
        const val DISMISS_ROOM_NOTIF_ACTION = "im.vector.app.features.notifications.DISMISS_ROOM_NOTIF_ACTION"
        const val KEY_ROOM_ID = "KEY_ROOM_ID"
        const val KEY_TEXT_REPLY = "KEY_TEXT_REPLY"
        private const val NOISY_CHANNEL_ID = "DEFAULT_NOISY_NOTIFICATION_CHANNEL_ID"
        private const val SILENT_CHANNEL_ID = "DEFAULT_SILENT_NOTIFICATION_CHANNEL_ID"
        private const val NOTIFICATION_GROUP_KEY = "im.vector.app.features.notifications.ROOM_MESSAGES"
    }
}
