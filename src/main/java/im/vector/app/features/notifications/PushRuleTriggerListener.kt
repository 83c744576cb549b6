/*
 * Connects the push rules of one active session to the notification drawer. Each matched event
 * with a notify action is resolved and added to the drawer. The drawer is refreshed once at the
 * end of each sync batch, so a batch of many events gives one refresh. Leaving a room or redacting
 * an event removes the matching messages. startWithSession must come before anything is notified,
 * and stop clears every notification.
 */
package im.vector.app.features.notifications

import org.gallarel.android.sdk.api.pushrules.Action
import org.gallarel.android.sdk.api.pushrules.PushRuleService
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * Listens to the push rules of the active session: each synced event a rule asks to notify goes to the
 * notification drawer, shown when the sync batch ends.
 */
class PushRuleTriggerListener(
        private val resolver: NotifiableEventResolver,
        private val drawerManager: NotificationDrawerManager
) : PushRuleService.PushRuleListener {

    private var session: Session? = null

    override fun onMatchRule(event: Event, actions: List<Action>) {
        // Before startWithSession, or after stop, matches are ignored.
        val session = session ?: return
        if (Action.Notify !in actions) return
        // A message is noisy when any of the rule's actions is a sound action. An event that the
        // resolver turns into null adds nothing.
        resolver.resolveEvent(event, session, noisy = actions.any { it is Action.Sound })
                ?.let { drawerManager.onNotifiableEventReceived(it) }
    }

    override fun onRoomJoined(roomId: String) = Unit

    override fun onRoomLeft(roomId: String) = drawerManager.clearMessageEventOfRoom(roomId)

    override fun onEventRedacted(redactedEventId: String) = drawerManager.onEventRedacted(redactedEventId)

    override fun batchFinish() = drawerManager.refreshNotificationDrawer()

    fun startWithSession(session: Session) {
        // The listener comes off the previous session first, so it follows only one session at a
        // time.
        this.session?.removePushRuleListener(this)
        this.session = session
        // The rules with their conditions, as the homeserver has them
        session.fetchPushRules()
        session.addPushRuleListener(this)
    }

    fun stop() {
        // The drawer is emptied along with the session, so no notification from the session that
        // was left stays behind.
        session?.removePushRuleListener(this)
        session = null
        drawerManager.clearAllEvents()
    }
}
