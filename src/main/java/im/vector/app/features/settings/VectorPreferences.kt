/*
 * Reads and writes a few settings in the app's default shared preferences. It also holds the keys
 * the settings screens use to find their preferences.
 */
package im.vector.app.features.settings

import android.content.Context
import androidx.core.content.edit
import androidx.preference.PreferenceManager

class VectorPreferences(
        private val context: Context
) {

    companion object {
        /**
         * Each key here has to match the key of a preference in the settings XML. For example, the
         * advanced notification page finds its push rule category through
         * SETTINGS_PUSH_RULES_CATEGORY_KEY.
         */
        const val SETTINGS_DISPLAY_NAME_PREFERENCE_KEY = "SETTINGS_DISPLAY_NAME_PREFERENCE_KEY"
        const val SETTINGS_LOGGED_IN_PREFERENCE_KEY = "SETTINGS_LOGGED_IN_PREFERENCE_KEY"
        const val SETTINGS_PUSH_RULES_CATEGORY_KEY = "SETTINGS_PUSH_RULES_CATEGORY_KEY"
        const val SETTINGS_NOTIFICATION_TARGETS_PREFERENCE_KEY = "SETTINGS_NOTIFICATION_TARGETS_PREFERENCE_KEY"
        const val SETTINGS_ENCRYPTION_INFORMATION_DEVICE_NAME_PREFERENCE_KEY = "SETTINGS_ENCRYPTION_INFORMATION_DEVICE_NAME_PREFERENCE_KEY"
        const val SETTINGS_ENCRYPTION_INFORMATION_DEVICE_ID_PREFERENCE_KEY = "SETTINGS_ENCRYPTION_INFORMATION_DEVICE_ID_PREFERENCE_KEY"
        const val SETTINGS_ENCRYPTION_INFORMATION_DEVICE_KEY_PREFERENCE_KEY = "SETTINGS_ENCRYPTION_INFORMATION_DEVICE_KEY_PREFERENCE_KEY"
        const val SETTINGS_USE_RAGE_SHAKE_KEY = "SETTINGS_USE_RAGE_SHAKE_KEY"
        const val SETTINGS_BUG_REPORT_URL_KEY = "SETTINGS_BUG_REPORT_URL_KEY"
    }

    /**
     * Fetched again on each access. These default preferences are the ones the androidx preference
     * screens write to, so values changed there show up here.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(context)

    /** Whether shaking the phone offers to report a bug. */
    fun useRageshake() = prefs.getBoolean(SETTINGS_USE_RAGE_SHAKE_KEY, true)

    /**
     * The KTX edit helper applies the change asynchronously by default instead of committing it.
     */
    fun setUseRageshake(use: Boolean) = prefs.edit { putBoolean(SETTINGS_USE_RAGE_SHAKE_KEY, use) }

    /** The server bug reports are sent to, as the user set it; none until set. */
    fun bugReportUrl(): String? = prefs.getString(SETTINGS_BUG_REPORT_URL_KEY, null)
}
