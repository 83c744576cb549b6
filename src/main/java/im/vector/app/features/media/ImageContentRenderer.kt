package im.vector.app.features.media

import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.files.LocalFilesHelper
import im.vector.app.core.utils.DimensionConverter

/**
 * Renders the images and video thumbnails of messages, in the timeline and the media viewer.
 */
class ImageContentRenderer(
        private val localFilesHelper: LocalFilesHelper,
        private val activeSessionHolder: ActiveSessionHolder,
        private val dimensionConverter: DimensionConverter
)
