package im.vector.app.core.date

class DateFormatterProviders(
        private val defaultDateFormatterProvider: DefaultDateFormatterProvider,
        private val abbrevDateFormatterProvider: AbbrevDateFormatterProvider
)
