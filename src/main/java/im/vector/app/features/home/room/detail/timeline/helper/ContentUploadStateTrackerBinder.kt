package im.vector.app.features.home.room.detail.timeline.helper

import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider

/**
 * Binds the upload progress of the timeline's attachment messages to their items.
 */
class ContentUploadStateTrackerBinder(
        private val activeSessionHolder: ActiveSessionHolder,
        private val messageColorProvider: MessageColorProvider
)
