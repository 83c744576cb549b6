package im.vector.app.features.home.room.detail.timeline.helper

import im.vector.app.core.resources.ColorProvider

class MatrixItemColorProvider(
        private val colorProvider: ColorProvider
)
