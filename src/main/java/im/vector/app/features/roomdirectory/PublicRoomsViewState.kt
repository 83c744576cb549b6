package im.vector.app.features.roomdirectory

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.features.roomdirectory.picker.RoomDirectoryData
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoom

/**
 * The room directory's state: the public rooms found for the current filter, and the rooms joined or being joined.
 */
data class PublicRoomsViewState(
        val roomDirectoryData: RoomDirectoryData? = null,
        val currentFilter: String = "",
        val publicRooms: List<PublicRoom> = emptyList(),
        val asyncPublicRoomsRequest: Async<List<PublicRoom>> = Uninitialized,
        val hasMore: Boolean = false,
        val joinedRoomsIds: Set<String> = emptySet(),
        val joiningRoomsIds: Set<String> = emptySet(),
        val joiningErrorRoomsIds: Set<String> = emptySet()
) : MvRxState
