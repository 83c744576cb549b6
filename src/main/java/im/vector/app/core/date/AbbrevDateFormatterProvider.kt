/*
 * Supplies abbreviated day formats through DateFormatterProvider. Each read builds a fresh
 * formatter from the current app locale, so a language change applies on the next call.
 */
package im.vector.app.core.date

import im.vector.app.core.resources.LocaleProvider
import java.text.DateFormat

/**
 * Days abbreviated ("Mar 8", "Mar 8, 2020"), in the app's language.
 */
class AbbrevDateFormatterProvider(
        private val localeProvider: LocaleProvider
) : DateFormatterProvider {

    override val dateWithMonthFormatter: DateFormat
        get() = bestDateFormat(localeProvider.current(), "MMMd")

    override val dateWithYearFormatter: DateFormat
        get() = bestDateFormat(localeProvider.current(), "MMMdy")
}
