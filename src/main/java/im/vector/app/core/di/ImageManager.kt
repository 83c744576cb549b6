/*
 * Keeps an Android context and the active-session data source as private constructor properties.
 */
package im.vector.app.core.di

import android.content.Context
import im.vector.app.ActiveSessionDataSource

class ImageManager(
        private val context: Context,
        private val activeSessionDataSource: ActiveSessionDataSource
)
