/*
 * Turns a matrix.to link into navigation in the active session. The link is parsed into decoded
 * path segments. The first segment's leading character picks a room id, a room alias or a user. A
 * known room opens, at the event if one is named; an unknown room opens as a preview. Aliases are
 * resolved by the homeserver, so their answer arrives later on the callback.
 */
package im.vector.app.features.permalink

import android.content.Context
import android.net.Uri
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.navigation.Navigator
import im.vector.app.features.roomdirectory.RoomDirectoryActivity
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewData
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.permalinks.PermalinkService
import org.gallarel.android.sdk.api.util.Optional

/**
 * Opens the room or user a permalink points at, in the active session.
 */
class PermalinkHandler(
        private val activeSessionHolder: ActiveSessionHolder,
        private val navigator: Navigator
) {

    /**
     * Opens what the matrix.to link [deepLink] points at: a room by id, or by alias as the homeserver resolves it, at its
     * event if the link names one (or the room's preview, to join it, when the user is not in it), or a user's profile.
     * [callback] gets false when it is no permalink or its alias is unknown.
     */
    fun launch(context: Context, deepLink: String?, callback: MatrixCallback<Boolean>) {
        val session = activeSessionHolder.getSafeActiveSession()
        // Everything after the base up to any '?' is split on '/' and decoded. For example, the
        // base followed by "%23team%3Aserver/%24ev?via=x" gives ["#team:server", "$ev"]. A link
        // that does not start with the base gives null.
        val ids = deepLink?.takeIf { it.startsWith(PermalinkService.MATRIX_TO_URL_BASE) }
                ?.substring(PermalinkService.MATRIX_TO_URL_BASE.length)?.substringBefore('?')
                ?.split('/')?.map { Uri.decode(it) }
        val id = ids?.firstOrNull()
        // With no session, or no first segment, the callback gets false at once.
        if (session == null || id.isNullOrEmpty()) return callback.onSuccess(false)
        // The second segment, when there is one, is the event to open at.
        val eventId = ids.getOrNull(1)
        when (id.first()) {
            '!' -> {
                // A room id needs no lookup, so the callback answers true at once.
                openRoom(context, session, id, eventId, null)
                callback.onSuccess(true)
            }
            '#' -> session.getRoomIdByAlias(id, true, object : MatrixCallback<Optional<String>> {
                override fun onSuccess(data: Optional<String>) {
                    // The callback gets true only when the alias resolved to a room id. The alias
                    // also goes to the preview as the room's alias.
                    data.getOrNull()?.let { openRoom(context, session, it, eventId, id) }
                    callback.onSuccess(data.getOrNull() != null)
                }

                override fun onFailure(failure: Throwable) = callback.onFailure(failure)
            })
            '@' -> {
                // For a user link the event segment is ignored.
                navigator.openRoomMemberProfile(id, null, context)
                callback.onSuccess(true)
            }
            else -> callback.onSuccess(false)
        }
    }

    private fun openRoom(context: Context, session: Session, roomId: String, eventId: String?, alias: String?) {
        // A room the session has opens in the timeline. Any other room opens as a preview fetched
        // from the server.
        if (session.getRoom(roomId) != null) return navigator.openRoom(context, roomId, eventId)
        context.startActivity(RoomDirectoryActivity.getRoomPreviewIntent(context, RoomPreviewData(roomId, roomAlias = alias, peekFromServer = true)))
    }
}
