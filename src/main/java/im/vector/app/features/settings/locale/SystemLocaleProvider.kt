/*
 * Holds a Context passed in at construction; it declares no members of its own.
 */
package im.vector.app.features.settings.locale

import android.content.Context

class SystemLocaleProvider(
        private val context: Context
)
