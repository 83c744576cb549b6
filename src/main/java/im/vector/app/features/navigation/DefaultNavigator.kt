/*
 * Implements Navigator by asking each target screen's own intent factory for its intent and
 * starting it from the given context. Every method makes a single startActivity call, so the
 * context passed in must be able to start activities. The session holder is read only for the
 * signed-in user's id, and the widget args builder only for room widgets.
 */
package im.vector.app.features.navigation

import im.vector.app.features.rageshake.BugReportActivity
import android.content.Context
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.home.room.detail.RoomDetailArgs
import im.vector.app.features.invite.InviteUsersToRoomActivity
import im.vector.app.features.usercode.UserCodeActivity
import im.vector.app.features.crypto.verification.SupportedVerificationMethodsProvider
import im.vector.app.features.roommemberprofile.RoomMemberProfileActivity
import im.vector.app.features.roomprofile.RoomProfileActivity
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.widgets.WidgetActivity
import im.vector.app.features.widgets.WidgetArgsBuilder
import org.gallarel.android.sdk.api.session.widgets.model.Widget
import im.vector.app.features.settings.VectorSettingsActivity

class DefaultNavigator(
        private val sessionHolder: ActiveSessionHolder,
        private val vectorPreferences: VectorPreferences,
        private val widgetArgsBuilder: WidgetArgsBuilder,
        private val supportedVerificationMethodsProvider: SupportedVerificationMethodsProvider
) : Navigator {

    override fun openSettings(context: Context, directAccess: Int) {
        // directAccess is passed through unchanged; callers that go through the interface get the
        // settings root by default.
        context.startActivity(VectorSettingsActivity.getIntent(context, directAccess))
    }

    override fun openRoom(context: Context, roomId: String, eventId: String?) {
        // eventId is passed into RoomDetailArgs as it is; null leaves the starting point to the
        // room screen.
        context.startActivity(RoomDetailActivity.newIntent(context, RoomDetailArgs(roomId, eventId)))
    }

    override fun openRoomProfile(context: Context, roomId: String) {
        context.startActivity(RoomProfileActivity.newIntent(context, roomId))
    }

    override fun openRoomWidget(context: Context, roomId: String, widget: Widget) {
        // The widget screen's arguments are built from the room id and the widget itself.
        context.startActivity(WidgetActivity.newIntent(context, widgetArgsBuilder.buildRoomWidgetArgs(roomId, widget)))
    }

    override fun openInviteUsersToRoom(context: Context, roomId: String) {
        context.startActivity(InviteUsersToRoomActivity.getIntent(context, roomId))
    }

    override fun openUserCode(context: Context) {
        // Reads the active session at call time, so a session has to be signed in before this is
        // called.
        context.startActivity(UserCodeActivity.newIntent(context, sessionHolder.getActiveSession().myUserId))
    }

    override fun openRoomMemberProfile(userId: String, roomId: String?, context: Context) {
        // roomId may be null and is passed through as it is.
        context.startActivity(RoomMemberProfileActivity.newIntent(context, userId, roomId))
    }

    override fun openBugReport(context: Context) {
        context.startActivity(BugReportActivity.intent(context))
    }
}
