package im.vector.app.features.home.room.detail.timeline.format

import im.vector.app.ActiveSessionDataSource
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.settings.VectorPreferences

class NoticeEventFormatter(
        private val sessionDataSource: ActiveSessionDataSource,
        private val roomHistoryVisibilityFormatter: RoomHistoryVisibilityFormatter,
        private val vectorPreferences: VectorPreferences,
        private val stringProvider: StringProvider
)
