package im.vector.app.features.notifications

import android.content.Context
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.settings.VectorPreferences

class NotificationUtils(
        private val context: Context,
        private val stringProvider: StringProvider,
        private val vectorPreferences: VectorPreferences
)
