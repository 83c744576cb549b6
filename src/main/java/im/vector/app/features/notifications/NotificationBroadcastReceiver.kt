/*
 * Handles the broadcasts that a room notification's reply and dismiss actions send, each one
 * carrying the room id. A reply that is not blank is sent as a text message to that room in the
 * active session. Dismissing a notification drops that room's messages from the drawer, and so
 * does a reply once it is sent.
 */
package im.vector.app.features.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import im.vector.app.VectorApplication
import im.vector.app.core.di.ActiveSessionHolder
import javax.inject.Inject
import javax.inject.Provider

/**
 * Receives the actions of the room notifications: a reply typed in the notification is sent to its room;
 * a dismissed notification forgets the room's messages.
 */
class NotificationBroadcastReceiver : BroadcastReceiver() {

    @Inject lateinit var notificationDrawerManager: NotificationDrawerManager
    @Inject lateinit var activeSessionHolder: ActiveSessionHolder

    override fun onReceive(context: Context, intent: Intent?) {
        intent ?: return
        // The platform creates the receiver: its members come from the app component
        val vectorComponent = (context.applicationContext as VectorApplication).vectorComponent
        // The platform builds this receiver itself, so both fields are filled here from the app
        // component's providers. This must stay before every use of them, or reading the lateinit
        // fields throws.
        NotificationBroadcastReceiver_MembersInjector.create(Provider { vectorComponent.notificationDrawerManager() },
                Provider { vectorComponent.activeSessionHolder() }).injectMembers(this)
        // An intent without a room id, or with any other action, does nothing.
        val roomId = intent.getStringExtra(NotificationUtils.KEY_ROOM_ID) ?: return
        when (intent.action) {
            NotificationUtils.SMART_REPLY_ACTION -> handleSmartReply(intent, roomId)
            NotificationUtils.DISMISS_ROOM_NOTIF_ACTION -> notificationDrawerManager.clearMessageEventOfRoom(roomId)
        }
    }

    private fun handleSmartReply(intent: Intent, roomId: String) {
        val message = RemoteInput.getResultsFromIntent(intent)?.getCharSequence(NotificationUtils.KEY_TEXT_REPLY)?.toString()
        // A missing or blank reply sends nothing and leaves the notification as it is.
        if (message.isNullOrBlank()) return
        // With no active session, or a room the session does not know, the reply is dropped and
        // the notification stays.
        val room = activeSessionHolder.getSafeActiveSession()?.getRoom(roomId) ?: return
        room.sendTextMessage(message)
        // Answered: the room's notification goes
        notificationDrawerManager.clearMessageEventOfRoom(roomId)
    }
}
