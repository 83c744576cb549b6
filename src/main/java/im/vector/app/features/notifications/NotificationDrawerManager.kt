package im.vector.app.features.notifications

import android.content.Context
import im.vector.app.ActiveSessionDataSource
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.settings.VectorPreferences

class NotificationDrawerManager(
        private val context: Context,
        private val notificationUtils: NotificationUtils,
        private val vectorPreferences: VectorPreferences,
        private val stringProvider: StringProvider,
        private val activeSessionDataSource: ActiveSessionDataSource,
        private val iconLoader: IconLoader,
        private val bitmapLoader: BitmapLoader,
        private val outdatedDetector: OutdatedEventDetector
)
