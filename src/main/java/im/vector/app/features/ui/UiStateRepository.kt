/*
 * Declares the persisted home screen display mode and a reset; SharedPreferencesUiStateRepository
 * keeps it in preferences.
 */
package im.vector.app.features.ui

import im.vector.app.features.home.room.list.RoomListDisplayMode

/**
 * What the app's screens remember of how the user left them, across starts: the home screen's tab.
 */
interface UiStateRepository {

    /** Forgets it all, as when the user signs out. */
    fun reset()

    fun getDisplayMode(): RoomListDisplayMode

    fun storeDisplayMode(displayMode: RoomListDisplayMode)
}
