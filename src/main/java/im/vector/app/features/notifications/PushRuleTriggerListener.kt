package im.vector.app.features.notifications

class PushRuleTriggerListener(
        private val resolver: NotifiableEventResolver,
        private val drawerManager: NotificationDrawerManager
)
