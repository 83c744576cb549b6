package im.vector.app.features.home.room.detail.timeline.format

import im.vector.app.core.resources.StringProvider

class RoomHistoryVisibilityFormatter(
        private val stringProvider: StringProvider
)
