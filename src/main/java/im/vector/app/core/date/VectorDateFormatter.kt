package im.vector.app.core.date

import android.content.Context
import im.vector.app.core.resources.LocaleProvider

class VectorDateFormatter(
        private val context: Context,
        private val localeProvider: LocaleProvider,
        private val dateFormatterProviders: DateFormatterProviders
)
