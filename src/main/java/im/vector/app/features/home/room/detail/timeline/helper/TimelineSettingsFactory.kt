/*
 * Builds settings that load 30 events first and build read receipts so items can show them.
 */
package im.vector.app.features.home.room.detail.timeline.helper

import im.vector.app.core.resources.UserPreferencesProvider
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings

/**
 * The settings a room's timeline is built with.
 */
class TimelineSettingsFactory(
        private val userPreferencesProvider: UserPreferencesProvider,
        private val session: Session
) {

    fun create(): TimelineSettings = TimelineSettings(initialSize = 30, buildReadReceipts = true)
}
