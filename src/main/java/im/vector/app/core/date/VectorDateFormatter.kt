/*
 * Turns millisecond timestamps into display strings for room lists, message times, day separators
 * and search results. Hour formats follow the device's 24-hour setting. Day formats come from
 * DateFormatterProviders, full or abbreviated, and show the year only outside the current calendar
 * year.
 */
package im.vector.app.core.date

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import im.vector.app.core.resources.LocaleProvider
import java.util.Calendar
import java.util.Date

/**
 * Formats the dates the app shows, in the user's locale and time format.
 */
class VectorDateFormatter(
        private val context: Context,
        private val localeProvider: LocaleProvider,
        private val dateFormatterProviders: DateFormatterProviders
) {

    /** The time of a room list line: the hour for today's messages, else the date. */
    fun formatRoomListTime(ts: Long): String {
        val date = Date(ts)
        // isToday compares against the device's current day, so a message sent yesterday at 23:59
        // shows a date, not a time.
        return if (DateUtils.isToday(ts)) {
            DateFormat.getTimeFormat(context).format(date)
        } else {
            DateFormat.getMediumDateFormat(context).format(date)
        }
    }

    /** The time of a message: hours and minutes, as the device's 24-hour setting has them. */
    fun formatMessageHour(ts: Long): String =
            bestDateFormat(localeProvider.current(), if (DateFormat.is24HourFormat(context)) "Hm" else "hm").format(Date(ts))

    /** A timeline's day separator: the day in full. */
    fun formatMessageDay(ts: Long): String = formatDay(ts, abbrev = false)

    /** The date of a search result: the day abbreviated, and the time. */
    fun formatMessageDayWithTime(ts: Long): String = "${formatDay(ts, abbrev = true)} ${formatMessageHour(ts)}"

    /** The day of [ts], with its year when it is not this year's. */
    private fun formatDay(ts: Long, abbrev: Boolean): String {
        val provider = dateFormatterProviders.provide(abbrev)
        // Compares calendar years in the default time zone. Example: on January 2, a message from
        // December 31 is formatted with its year.
        val thisYear = Calendar.getInstance().get(Calendar.YEAR) == Calendar.getInstance().apply { timeInMillis = ts }.get(Calendar.YEAR)
        return (if (thisYear) provider.dateWithMonthFormatter else provider.dateWithYearFormatter).format(Date(ts))
    }
}
