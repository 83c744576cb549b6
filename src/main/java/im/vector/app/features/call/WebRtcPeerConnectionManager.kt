package im.vector.app.features.call

import android.content.Context
import im.vector.app.ActiveSessionDataSource

class WebRtcPeerConnectionManager(
        private val context: Context,
        private val activeSessionDataSource: ActiveSessionDataSource
)
