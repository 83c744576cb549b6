package im.vector.app.features.notifications

import im.vector.app.ActiveSessionDataSource

class OutdatedEventDetector(
        private val activeSessionDataSource: ActiveSessionDataSource
)
