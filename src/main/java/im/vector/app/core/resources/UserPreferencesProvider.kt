package im.vector.app.core.resources

import im.vector.app.features.settings.VectorPreferences

/**
 * The user's display preferences the timeline reads, through [VectorPreferences].
 */
class UserPreferencesProvider(
        private val vectorPreferences: VectorPreferences
)
