package im.vector.app.core.date

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import im.vector.app.core.resources.LocaleProvider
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
        return if (DateUtils.isToday(ts)) {
            DateFormat.getTimeFormat(context).format(date)
        } else {
            DateFormat.getMediumDateFormat(context).format(date)
        }
    }
}
