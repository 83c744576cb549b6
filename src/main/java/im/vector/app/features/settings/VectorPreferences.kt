package im.vector.app.features.settings

import android.content.Context

class VectorPreferences(
        private val context: Context
)
