package im.vector.app.features.ui

import android.content.SharedPreferences
import im.vector.app.features.settings.VectorPreferences

class SharedPreferencesUiStateRepository(
        private val sharedPreferences: SharedPreferences,
        private val vectorPreferences: VectorPreferences
) : UiStateRepository
