package im.vector.app.features.home

import android.content.Context
import androidx.core.content.pm.ShortcutManagerCompat
import io.reactivex.disposables.Disposable
import org.gallarel.android.sdk.api.session.room.model.Membership

/**
 * Publishes the joined rooms of the home room list, latest activity first, as the launcher's dynamic shortcuts; clears
 * them on sign out.
 */
class ShortcutsHandler(
        private val context: Context,
        private val homeRoomListStore: HomeRoomListDataSource,
        private val shortcutCreator: ShortcutCreator
) {

    fun observeRoomsAndBuildShortcuts(): Disposable = homeRoomListStore.observe().subscribe { rooms ->
        val shortcuts = rooms.filter { it.membership == Membership.JOIN }
                .take(ShortcutManagerCompat.getMaxShortcutCountPerActivity(context)).map { shortcutCreator.create(it) }
        clearShortcuts()
        ShortcutManagerCompat.addDynamicShortcuts(context, shortcuts)
    }

    fun clearShortcuts() = ShortcutManagerCompat.removeAllDynamicShortcuts(context)
}
