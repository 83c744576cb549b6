package im.vector.app.features.navigation

import android.content.Context
import im.vector.app.features.settings.VectorSettingsActivity

interface Navigator {

    /** Opens the settings, on their first page or straight on one of them. */
    fun openSettings(context: Context, directAccess: Int = VectorSettingsActivity.EXTRA_DIRECT_ACCESS_ROOT)
}
