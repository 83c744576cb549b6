/*
 * Keeps the active session holder, the locale, string and app-name providers and a context as
 * private constructor properties.
 */
package im.vector.app.core.pushers

import android.content.Context
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.resources.AppNameProvider
import im.vector.app.core.resources.LocaleProvider
import im.vector.app.core.resources.StringProvider

class PushersManager(
        private val activeSessionHolder: ActiveSessionHolder,
        private val localeProvider: LocaleProvider,
        private val stringProvider: StringProvider,
        private val appNameProvider: AppNameProvider,
        private val context: Context
)
