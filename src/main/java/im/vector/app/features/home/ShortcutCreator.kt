/*
 * Turns a room summary into a launcher shortcut whose VIEW intent carries the room's permalink to
 * HomeActivity, and tells whether the launcher can pin shortcuts.
 */
package im.vector.app.features.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import org.gallarel.android.sdk.api.session.permalinks.PermalinkService
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * Builds a room's launcher shortcut, named after the room: it opens the home screen on the room's permalink,
 * which opens the room.
 */
class ShortcutCreator(private val context: Context) {

    fun canCreateShortcut() = ShortcutManagerCompat.isRequestPinShortcutSupported(context)

    /**
     * The room id doubles as the shortcut id, so building one again for the same room replaces the
     * earlier shortcut. An empty display name falls back to the room id.
     */
    fun create(roomSummary: RoomSummary): ShortcutInfoCompat = ShortcutInfoCompat.Builder(context, roomSummary.roomId)
            .setShortLabel(roomSummary.displayName.ifEmpty { roomSummary.roomId })
            .setIntent(Intent(context, HomeActivity::class.java).setAction(Intent.ACTION_VIEW)
                    .setData(Uri.parse(PermalinkService.MATRIX_TO_URL_BASE + roomSummary.roomId)))
            .build()
}
