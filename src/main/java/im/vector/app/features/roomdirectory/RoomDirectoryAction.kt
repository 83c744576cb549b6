/*
 * Requests the directory screens send to RoomDirectoryViewModel. JoinRoom also carries an alias
 * typed in the filter.
 */
package im.vector.app.features.roomdirectory

import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.features.roomdirectory.picker.RoomDirectoryData

/**
 * What the room directory's screens ask of its view model.
 */
sealed class RoomDirectoryAction : VectorViewModelAction {
    data class FilterWith(val filter: String) : RoomDirectoryAction()
    data class SetRoomDirectoryData(val roomDirectoryData: RoomDirectoryData) : RoomDirectoryAction()
    /**
     * Ignored unless more pages exist and no load is running.
     */
    object LoadMore : RoomDirectoryAction()
    data class JoinRoom(val roomId: String) : RoomDirectoryAction()
}
