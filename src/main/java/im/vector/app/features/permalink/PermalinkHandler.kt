package im.vector.app.features.permalink

import android.content.Context
import android.net.Uri
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.navigation.Navigator
import org.gallarel.android.sdk.api.MatrixCallback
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
     * event if the link names one, or a user's profile. [callback] gets false when it is no permalink or its room is unknown.
     */
    fun launch(context: Context, deepLink: String?, callback: MatrixCallback<Boolean>) {
        val session = activeSessionHolder.getSafeActiveSession()
        val ids = deepLink?.takeIf { it.startsWith(PermalinkService.MATRIX_TO_URL_BASE) }
                ?.substring(PermalinkService.MATRIX_TO_URL_BASE.length)?.substringBefore('?')
                ?.split('/')?.map { Uri.decode(it) }
        val id = ids?.firstOrNull()
        if (session == null || id.isNullOrEmpty()) return callback.onSuccess(false)
        val eventId = ids.getOrNull(1)
        when (id.first()) {
            '!' -> {
                navigator.openRoom(context, id, eventId)
                callback.onSuccess(true)
            }
            '#' -> session.getRoomIdByAlias(id, true, object : MatrixCallback<Optional<String>> {
                override fun onSuccess(data: Optional<String>) {
                    data.getOrNull()?.let { navigator.openRoom(context, it, eventId) }
                    callback.onSuccess(data.getOrNull() != null)
                }

                override fun onFailure(failure: Throwable) = callback.onFailure(failure)
            })
            '@' -> {
                navigator.openRoomMemberProfile(id, null, context)
                callback.onSuccess(true)
            }
            else -> callback.onSuccess(false)
        }
    }
}
