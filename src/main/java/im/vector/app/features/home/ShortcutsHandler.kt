package im.vector.app.features.home

import android.content.Context

class ShortcutsHandler(
        private val context: Context,
        private val homeRoomListStore: HomeRoomListDataSource,
        private val shortcutCreator: ShortcutCreator
)
