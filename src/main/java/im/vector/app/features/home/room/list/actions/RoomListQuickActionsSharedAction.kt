/*
 * Describes each quick action the room sheet offers. Each one carries the room id it acts on,
 * along with its title, its icon and whether it is destructive. The sheet's controller reads these
 * fields to draw the rows and passes the picked instance back to the room list.
 */
package im.vector.app.features.home.room.list.actions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.dvelop.communitychat.R
import org.gallarel.android.sdk.api.session.room.notification.RoomNotificationState

/**
 * A quick action on a room of the room list, as its bottom sheet offers it.
 */
sealed class RoomListQuickActionsSharedAction(
        @StringRes val titleRes: Int,
        @DrawableRes val iconResId: Int,
        val destructive: Boolean = false) {

    data class Favorite(val roomId: String) : RoomListQuickActionsSharedAction(
            R.string.uicore_room_list_quick_actions_favorite_add, R.drawable.uicore_ic_star)

    data class LowPriority(val roomId: String) : RoomListQuickActionsSharedAction(
            R.string.uicore_room_list_quick_actions_low_priority_add, R.drawable.uicore_ic_low_priority)

    data class Settings(val roomId: String) : RoomListQuickActionsSharedAction(
            R.string.home_room_list_quick_actions_settings, R.drawable.uicore_ic_settings)

    /**
     * Leave is the only action marked destructive.
     */
    data class Leave(val roomId: String) : RoomListQuickActionsSharedAction(
            R.string.home_room_list_quick_actions_leave, R.drawable.uicore_ic_close, true)

    /**
     * The title follows the state: MUTE and MENTIONS_ONLY have their own texts, and every other
     * state shows the all-messages text. All notification states share one icon.
     */
    data class NotificationState(val roomId: String, val state: RoomNotificationState) : RoomListQuickActionsSharedAction(
            when (state) {
                RoomNotificationState.MUTE -> R.string.room_list_quick_actions_notifications_mute
                RoomNotificationState.MENTIONS_ONLY -> R.string.room_list_quick_actions_notifications_mentions
                else -> R.string.room_list_quick_actions_notifications_all
            }, R.drawable.notification_ic_small)
}
