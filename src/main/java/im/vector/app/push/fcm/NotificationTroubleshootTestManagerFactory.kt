package im.vector.app.push.fcm

import im.vector.app.features.settings.troubleshoot.NotificationTroubleshootTestManager
import im.vector.app.features.settings.troubleshoot.TestSystemSettings

/**
 * Builds the notification troubleshooting for this build of the app: the checks it can run.
 */
class NotificationTroubleshootTestManagerFactory(
        private val testSystemSettings: TestSystemSettings
) {

    fun create(): NotificationTroubleshootTestManager = NotificationTroubleshootTestManager(listOf(testSystemSettings))
}
