package im.vector.app.core.date

import im.vector.app.core.resources.LocaleProvider

class AbbrevDateFormatterProvider(
        private val localeProvider: LocaleProvider
)
