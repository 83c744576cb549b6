package im.vector.app.features.html

import android.content.Context

class EventHtmlRenderer(
        private val htmlConfigure: MatrixHtmlPluginConfigure,
        private val context: Context
)
