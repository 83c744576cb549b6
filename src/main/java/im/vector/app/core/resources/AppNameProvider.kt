/*
 * Keeps a context as its only, private constructor property.
 */
package im.vector.app.core.resources

import android.content.Context

class AppNameProvider(
        private val context: Context
)
