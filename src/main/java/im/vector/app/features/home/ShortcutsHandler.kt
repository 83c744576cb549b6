/*
 * Subscribes to the home room list and, for each changed set of joined rooms, replaces the
 * launcher's dynamic shortcuts with ones built by ShortcutCreator. The caller owns the returned
 * Disposable and must dispose it to stop publishing.
 */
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

    fun observeRoomsAndBuildShortcuts(): Disposable = homeRoomListStore.observe()
            .map { rooms -> rooms.filter { it.membership == Membership.JOIN }.take(ShortcutManagerCompat.getMaxShortcutCountPerActivity(context)) }
            // published again only when the shortcuts change, not on each of the rooms' new messages
            .distinctUntilChanged { old, new -> old.map { it.roomId to it.displayName } == new.map { it.roomId to it.displayName } }
            .subscribe { rooms ->
                clearShortcuts()
                ShortcutManagerCompat.addDynamicShortcuts(context, rooms.map { shortcutCreator.create(it) })
            }

    fun clearShortcuts() = ShortcutManagerCompat.removeAllDynamicShortcuts(context)
}
