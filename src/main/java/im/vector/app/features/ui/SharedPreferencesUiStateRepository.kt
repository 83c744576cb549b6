/*
 * Stores the room list display mode under one preference key, as its enum name, and reads it back;
 * HOME is returned when nothing is stored.
 */
package im.vector.app.features.ui

import android.content.SharedPreferences
import androidx.core.content.edit
import im.vector.app.features.home.room.list.RoomListDisplayMode
import im.vector.app.features.settings.VectorPreferences

/**
 * Keeps the screens' state in the shared preferences it is given; the home screen's tab is all rooms until one is picked.
 */
class SharedPreferencesUiStateRepository(
        private val sharedPreferences: SharedPreferences,
        private val vectorPreferences: VectorPreferences
) : UiStateRepository {

    /**
     * Edits through this extension are applied asynchronously, and only the display mode key is
     * removed.
     */
    override fun reset() = sharedPreferences.edit { remove(KEY_DISPLAY_MODE) }

    override fun getDisplayMode(): RoomListDisplayMode =
            sharedPreferences.getString(KEY_DISPLAY_MODE, null)?.let { RoomListDisplayMode.valueOf(it) } ?: RoomListDisplayMode.HOME

    override fun storeDisplayMode(displayMode: RoomListDisplayMode) = sharedPreferences.edit { putString(KEY_DISPLAY_MODE, displayMode.name) }

    companion object {
        private const val KEY_DISPLAY_MODE = "UI_STATE_DISPLAY_MODE"
    }
}
