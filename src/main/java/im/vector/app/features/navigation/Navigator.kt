package im.vector.app.features.navigation

import android.content.Context

/** Opens the app's screens. */
interface Navigator {

    fun openRoomProfile(context: Context, roomId: String)

    fun openRoomMemberProfile(userId: String, roomId: String?, context: Context)
}
