package im.vector.app.core.resources

import android.content.Context

class ColorProvider(
        private val context: Context
)
