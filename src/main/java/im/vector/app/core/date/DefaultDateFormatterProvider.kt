/*
 * Full-length day formats. Days of this year come from a skeleton in the app locale. Other years'
 * days come from Android's long date format for the context.
 */
package im.vector.app.core.date

import android.content.Context
import im.vector.app.core.resources.LocaleProvider
import java.text.DateFormat

/**
 * Days in full ("Monday, March 8"), another year's as the device's long date ("March 8, 2020"), in the app's language.
 */
class DefaultDateFormatterProvider(
        private val context: Context,
        private val localeProvider: LocaleProvider
) : DateFormatterProvider {

    override val dateWithMonthFormatter: DateFormat
        get() = bestDateFormat(localeProvider.current(), "EEEEMMMMd")

    override val dateWithYearFormatter: DateFormat
        get() = android.text.format.DateFormat.getLongDateFormat(context)
}
