package im.vector.app.features.html

import im.vector.app.core.resources.ColorProvider

class MatrixHtmlPluginConfigure(
        private val colorProvider: ColorProvider
)
