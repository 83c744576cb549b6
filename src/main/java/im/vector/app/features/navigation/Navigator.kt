/*
 * Opening calls take the caller's context to start each screen. Default values are declared here,
 * and Kotlin overrides cannot redeclare them, so the null eventId and the settings root apply
 * whenever a default is left out.
 */
package im.vector.app.features.navigation

import android.content.Context
import im.vector.app.features.settings.VectorSettingsActivity
import org.gallarel.android.sdk.api.session.widgets.model.Widget

/** Opens the app's screens. */
interface Navigator {

    /**
     * eventId defaults to null.
     */
    fun openRoom(context: Context, roomId: String, eventId: String? = null)

    fun openRoomProfile(context: Context, roomId: String)

    /**
     * Unlike the other methods, this one takes the context last.
     */
    fun openRoomMemberProfile(userId: String, roomId: String?, context: Context)

    fun openRoomWidget(context: Context, roomId: String, widget: Widget)

    fun openInviteUsersToRoom(context: Context, roomId: String)

    /** Opens the signed-in user's code. */
    fun openUserCode(context: Context)

    /** Opens the settings, on their first page or straight on one of them. */
    fun openSettings(context: Context, directAccess: Int = VectorSettingsActivity.EXTRA_DIRECT_ACCESS_ROOT)

    fun openBugReport(context: Context)
}
