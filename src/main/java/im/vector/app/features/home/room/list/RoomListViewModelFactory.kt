/*
 * Creates the room list view model from an initial state. The session and the home room list data
 * source come from their providers at each creation, not when the factory is built.
 */
package im.vector.app.features.home.room.list

import im.vector.app.features.home.HomeRoomListDataSource
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Provider

/**
 * Builds the room list's view models over the active session and the home room list data source.
 */
class RoomListViewModelFactory(
        private val session: Provider<Session>,
        private val homeRoomListDataSource: Provider<HomeRoomListDataSource>
) : RoomListViewModel.Factory {

    override fun create(initialState: RoomListViewState): RoomListViewModel {
        // Each call asks both providers again, so every view model gets whatever the providers
        // supply at that moment.
        return RoomListViewModel(initialState, session.get(), homeRoomListDataSource.get())
    }
}
