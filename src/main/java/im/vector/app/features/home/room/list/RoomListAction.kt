/*
 * Declares the actions that the room list sends to RoomListViewModel.handle and the one-off events
 * it posts back. Actions aimed at an existing room carry only its id, while select, accept and
 * reject carry the whole summary. SelectRoom exists on both sides, because the view model turns
 * the action straight into the event that opens the room.
 */
package im.vector.app.features.home.room.list

import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.notification.RoomNotificationState

/**
 * What the room list asks its view model to do.
 */
sealed class RoomListAction : VectorViewModelAction {
    data class SelectRoom(val roomSummary: RoomSummary) : RoomListAction()
    data class ToggleCategory(val category: RoomCategory) : RoomListAction()
    data class AcceptInvitation(val roomSummary: RoomSummary) : RoomListAction()
    data class RejectInvitation(val roomSummary: RoomSummary) : RoomListAction()
    data class FilterWith(val filter: String) : RoomListAction()
    data class ChangeRoomNotificationState(val roomId: String, val notificationState: RoomNotificationState) : RoomListAction()
    data class ToggleTag(val roomId: String, val tag: String) : RoomListAction()
    data class LeaveRoom(val roomId: String) : RoomListAction()
    object MarkAllRoomsRead : RoomListAction()
}

/**
 * What the room list's view model tells the screen once.
 */
sealed class RoomListViewEvents : im.vector.app.core.platform.VectorViewEvents {
    /**
     * Posted before leaving a room; the message is optional.
     */
    data class Loading(val message: CharSequence? = null) : RoomListViewEvents()
    data class Failure(val throwable: Throwable) : RoomListViewEvents()
    data class SelectRoom(val roomSummary: RoomSummary) : RoomListViewEvents()
    /**
     * Posted when a leave finishes without error.
     */
    object Done : RoomListViewEvents()
}
