package im.vector.app.core.resources

import android.content.Context

class VersionCodeProvider(
        private val context: Context
)
