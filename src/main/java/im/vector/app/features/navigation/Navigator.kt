package im.vector.app.features.navigation

import android.content.Context
import im.vector.app.features.settings.VectorSettingsActivity

/** Opens the app's screens. */
interface Navigator {

    fun openRoom(context: Context, roomId: String, eventId: String? = null)

    fun openRoomProfile(context: Context, roomId: String)

    fun openRoomMemberProfile(userId: String, roomId: String?, context: Context)

    /** Opens the settings, on their first page or straight on one of them. */
    fun openSettings(context: Context, directAccess: Int = VectorSettingsActivity.EXTRA_DIRECT_ACCESS_ROOT)

    fun openBugReport(context: Context)
}
