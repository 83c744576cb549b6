package im.vector.app.features.home.room.detail.timeline.factory

import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import im.vector.app.features.home.room.detail.timeline.helper.RoomSummaryHolder

/**
 * Builds the headers that fold runs of membership events and the room creation events; the timeline shows
 * them one by one until these come.
 */
class MergedHeaderItemFactory(
        private val activeSessionHolder: ActiveSessionHolder,
        private val avatarRenderer: AvatarRenderer,
        private val avatarSizeProvider: AvatarSizeProvider,
        private val roomSummaryHolder: RoomSummaryHolder
)
