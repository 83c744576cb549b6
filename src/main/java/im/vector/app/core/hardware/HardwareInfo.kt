package im.vector.app.core.hardware

import android.content.Context

class HardwareInfo(
        private val context: Context
)
