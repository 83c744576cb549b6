package im.vector.app.features.rageshake

import android.content.Context
import im.vector.app.features.settings.VectorPreferences

class VectorFileLogger(
        private val context: Context,
        private val vectorPreferences: VectorPreferences
)
