/*
 * Builds the quick action rows from the sheet's state and sends every pick to a single listener.
 * Nothing is built until the room summary has loaded. After that, a preview row comes first,
 * followed in a fixed order by the three notification states and then the settings and leave
 * actions.
 */
package im.vector.app.features.home.room.list.actions

import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.core.epoxy.bottomsheet.BottomSheetActionItem_
import im.vector.app.core.epoxy.bottomsheet.BottomSheetRoomPreviewItem_
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.list.toMatrixItem
import org.gallarel.android.sdk.api.session.room.notification.RoomNotificationState

/**
 * Builds the quick actions bottom sheet: the room's preview with its favourite and low priority toggles, its
 * notification states (the current one selected), then its settings and leave actions.
 */
class RoomListQuickActionsEpoxyController(
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider
) : TypedEpoxyController<RoomListQuickActionsState>() {

    var listener: Listener? = null

    override fun buildModels(state: RoomListQuickActionsState) {
        // The sheet stays empty until the summary loads.
        val roomSummary = state.roomSummary() ?: return
        BottomSheetRoomPreviewItem_().apply {
            id("room_preview")
            avatarRenderer = this@RoomListQuickActionsEpoxyController.avatarRenderer
            matrixItem = roomSummary.toMatrixItem()
            stringProvider = this@RoomListQuickActionsEpoxyController.stringProvider
            izLowPriority = roomSummary.isLowPriority
            izFavorite = roomSummary.isFavorite
            // Settings can be reached from the preview and again from the action list below; both
            // send the same action.
            settingsClickListener = { listener?.didSelectMenuAction(RoomListQuickActionsSharedAction.Settings(roomSummary.roomId)) }
            favoriteClickListener = { listener?.didSelectMenuAction(RoomListQuickActionsSharedAction.Favorite(roomSummary.roomId)) }
            lowPriorityClickListener = { listener?.didSelectMenuAction(RoomListQuickActionsSharedAction.LowPriority(roomSummary.roomId)) }
        }.addTo(this)
        // The notification choices are always these three, in this order, whatever the current
        // state is.
        val notificationStates = listOf(RoomNotificationState.ALL_MESSAGES, RoomNotificationState.MENTIONS_ONLY, RoomNotificationState.MUTE)
                .map { RoomListQuickActionsSharedAction.NotificationState(roomSummary.roomId, it) }
        val otherActions = listOf(RoomListQuickActionsSharedAction.Settings(roomSummary.roomId), RoomListQuickActionsSharedAction.Leave(roomSummary.roomId))
        (notificationStates + otherActions)
                .forEachIndexed { index, action ->
                    BottomSheetActionItem_().apply {
                        // Ids follow list position: the leave action, last of five, gets action_4.
                        id("action_$index")
                        iconRes = action.iconResId
                        textRes = action.titleRes
                        destructive = action.destructive
                        // A notification row is selected when its state equals the current one;
                        // with MUTE current, the third row is marked. Other actions cast to null
                        // for this comparison.
                        selected = (action as? RoomListQuickActionsSharedAction.NotificationState)?.state == state.roomNotificationState
                        // The controller's listener is named explicitly because the item has its
                        // own listener field, which this line sets.
                        listener = android.view.View.OnClickListener { this@RoomListQuickActionsEpoxyController.listener?.didSelectMenuAction(action) }
                    }.addTo(this)
                }
    }

    /** Where a picked action goes. */
    interface Listener {
        fun didSelectMenuAction(quickAction: RoomListQuickActionsSharedAction)
    }
}
