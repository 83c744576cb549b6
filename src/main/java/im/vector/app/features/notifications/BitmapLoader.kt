package im.vector.app.features.notifications

import android.content.Context

class BitmapLoader(
        private val context: Context
)
