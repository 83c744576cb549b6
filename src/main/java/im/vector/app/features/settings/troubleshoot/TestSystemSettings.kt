/*
 * One notification check: asks the notification manager whether the app's notifications are
 * enabled and records the matching text and status.
 */
package im.vector.app.features.settings.troubleshoot

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import de.dvelop.communitychat.R
import im.vector.app.core.resources.StringProvider

/**
 * Checks that the system lets the app show notifications.
 */
class TestSystemSettings(
        private val context: Context,
        private val stringProvider: StringProvider
) : TroubleshootTest(R.string.settings_troubleshoot_test_system_settings_title) {

    override fun perform() {
        // Both branches set a description and a final status, so after perform this check is
        // always finished.
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            description = stringProvider.getString(R.string.settings_troubleshoot_test_system_settings_success)
            status = TestStatus.SUCCESS
        } else {
            description = stringProvider.getString(R.string.settings_troubleshoot_test_system_settings_failed)
            status = TestStatus.FAILED
        }
    }
}
