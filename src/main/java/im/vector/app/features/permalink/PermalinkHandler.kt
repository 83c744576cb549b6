package im.vector.app.features.permalink

import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.navigation.Navigator

/**
 * Opens the room or user a permalink points at, in the active session.
 */
class PermalinkHandler(
        private val activeSessionHolder: ActiveSessionHolder,
        private val navigator: Navigator
)
