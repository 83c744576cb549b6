package im.vector.app.features.notifications

import android.content.Context

class IconLoader(
        private val context: Context
)
