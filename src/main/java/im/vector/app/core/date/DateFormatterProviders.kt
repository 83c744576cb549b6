/*
 * Chooses which of the two day-format providers VectorDateFormatter uses, and defines the
 * interface both share. Also holds the helper that turns a field skeleton into a SimpleDateFormat
 * ordered for the locale. Each property read builds a new formatter.
 */
package im.vector.app.core.date

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The formats of a day in the app's language: in full, or abbreviated.
 */
class DateFormatterProviders(
        private val defaultDateFormatterProvider: DefaultDateFormatterProvider,
        private val abbrevDateFormatterProvider: AbbrevDateFormatterProvider
) {

    fun provide(abbrev: Boolean): DateFormatterProvider = if (abbrev) abbrevDateFormatterProvider else defaultDateFormatterProvider
}

/**
 * A day's format: with its month (a day of this year), or with its year.
 */
interface DateFormatterProvider {
    /**
     * Used for days of the current year; formatDay picks dateWithYearFormatter for any other year.
     */
    val dateWithMonthFormatter: DateFormat
    val dateWithYearFormatter: DateFormat
}

/** The format of the fields of [skeleton] ("dMMM"), in the order and words of [locale]. */
fun bestDateFormat(locale: Locale, skeleton: String): DateFormat =
        SimpleDateFormat(android.text.format.DateFormat.getBestDateTimePattern(locale, skeleton), locale)
