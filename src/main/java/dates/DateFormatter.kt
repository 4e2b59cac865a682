package dates

import agenda2.EventDay
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat
import time.AbsoluteTimeDomainModel
import time.HoursTimeDomainModel
import time.JustNowTimeDomainModel
import time.MinutesTimeDomainModel
import time.TimeDomainModel
import java.util.Locale

/**
 * Date and time helpers of the app, on Joda-Time. Dates come from the server as ISO-8601 strings
 * and are kept as epoch milliseconds; they are shown in the event's time zone (a zone id such as
 * "Europe/Warsaw"), or in the device's zone where no zone is given or the id is unknown.
 * Times follow the device's 12/24-hour setting, which the callers pass in.
 */
object DateFormatter {

    /** ISO-8601 date-time, as the server sends and expects it. */
    @JvmField
    val formatter: DateTimeFormatter = ISODateTimeFormat.dateTime()

    /** Day of week and day of month, for the days scroller. */
    @JvmField
    val dayFormatter: DateTimeFormatter = DateTimeFormat.forPattern("EEEE, dd")

    /** Short day-of-week name ("Mon"). */
    @JvmField
    val dayShorthandFormat: DateTimeFormatter = DateTimeFormat.forPattern("EEE")

    /** Day of month with two digits ("05"). */
    @JvmField
    val dayNumberFormat: DateTimeFormatter = DateTimeFormat.forPattern("dd")

    @JvmField
    val _time24HFormat: DateTimeFormatter = DateTimeFormat.forPattern("HH:mm")

    @JvmField
    val _time12HFormat: DateTimeFormatter = DateTimeFormat.forPattern("hh:mm a")

    /** Date without time ("05 Oct 2021"). */
    @JvmField
    val _dateDefaultFormat: DateTimeFormatter = DateTimeFormat.forPattern("dd MMM yyyy")

    private const val MINUTE = 60_000L
    private const val HOUR = 60 * MINUTE
    private const val DAY = 24 * HOUR

    private fun zone(timeZone: String?): DateTimeZone =
        if (timeZone.isNullOrEmpty()) {
            DateTimeZone.getDefault()
        } else {
            try {
                DateTimeZone.forID(timeZone)
            } catch (e: IllegalArgumentException) {
                DateTimeZone.getDefault()
            }
        }

    private fun timePattern(is24HourFormat: Boolean) = if (is24HourFormat) "HH:mm" else "hh:mm a"

    /** An event day's date ("2021-10-05", or a full ISO date-time) as a calendar date. */
    private fun dayDate(date: String): LocalDate =
        try {
            LocalDate(date)
        } catch (e: IllegalArgumentException) {
            DateTime(date).toLocalDate()
        }

    /** An ISO-8601 date-time to epoch milliseconds; an empty string gives 0. */
    @JvmStatic
    fun toMillis(date: String): Long = if (date.isBlank()) 0L else DateTime(date).millis

    /** Epoch milliseconds to an ISO-8601 date-time (in UTC). */
    @JvmStatic
    fun formatTimestamp(millis: Long): String = formatter.withZone(DateTimeZone.UTC).print(millis)

    /** An ISO-8601 date-time as a DateTime in the given zone. */
    @JvmStatic
    fun toDateTime(date: String, timeZone: String?): DateTime = DateTime(date).withZone(zone(timeZone))

    /** How long ago millis was, for "just now" / "5 min" / "2 h" labels; a day or more gives the date. */
    @JvmStatic
    fun toElapsedTime(millis: Long): TimeDomainModel {
        val elapsed = System.currentTimeMillis() - millis
        return when {
            elapsed in 0 until MINUTE -> JustNowTimeDomainModel
            elapsed in MINUTE until HOUR -> MinutesTimeDomainModel(elapsed / MINUTE)
            elapsed in HOUR until DAY -> HoursTimeDomainModel(elapsed / HOUR)
            else -> AbsoluteTimeDomainModel(DateTime(millis).toString(_dateDefaultFormat))
        }
    }

    /** The time of day ("14:05" or "02:05 PM"). */
    @JvmStatic
    fun formatTime(millis: Long, is24HourFormat: Boolean, timeZone: String?): String =
        DateTime(millis, zone(timeZone)).toString(timePattern(is24HourFormat))

    /** Start and end time of day ("14:00 - 15:30"). */
    @JvmStatic
    fun formatTimeRange(startMillis: Long, endMillis: Long, is24HourFormat: Boolean, timeZone: String?): String =
        formatTime(startMillis, is24HourFormat, timeZone) + " - " + formatTime(endMillis, is24HourFormat, timeZone)

    /** Date and time ("05 Oct 2021, 14:05"); toHeaderText takes the date back out of it. */
    @JvmStatic
    fun formatDate(millis: Long, is24HourFormat: Boolean, timeZone: String?): String =
        DateTime(millis, zone(timeZone)).toString("dd MMM yyyy, " + timePattern(is24HourFormat))

    /** The date part of a formatDate text, for a list header: one header per date. */
    @JvmStatic
    fun toHeaderText(formattedDate: String): String = formattedDate.substringBefore(", ")

    /** The dates of an event: one date when it starts and ends on the same day, otherwise both. */
    @JvmStatic
    fun formatDateRange(startDate: String, endDate: String, timeZone: String?): String {
        val zone = zone(timeZone)
        val start = DateTime(startDate).withZone(zone)
        val end = DateTime(endDate).withZone(zone)
        val startText = start.toString(_dateDefaultFormat)
        val endText = end.toString(_dateDefaultFormat)
        return if (startText == endText) startText else "$startText - $endText"
    }

    /** The month name of an event day's date ("October"). */
    @JvmStatic
    fun formatMonth(date: String): String = dayDate(date).toString("MMMM")

    /** The hour a formatted start time falls in ("14:35" gives "14:00", "02:35 PM" gives "02:00 PM"). */
    @JvmStatic
    fun formatSectionTitle(formattedTime: String): String =
        formattedTime.replace(Regex("^(\\d{1,2}):\\d{2}"), "$1:00").uppercase(Locale.getDefault())

    /** Whether millis falls on the day's date in the given zone. */
    @JvmStatic
    fun isOnDay(day: EventDay, millis: Long, timeZone: String?): Boolean =
        DateTime(millis, zone(timeZone)).toLocalDate() == dayDate(day.date)

    /** Start of the day and start of the next day in the given zone, as epoch milliseconds. */
    @JvmStatic
    fun getDayBounds(day: EventDay, timeZone: String?): Pair<Long, Long> {
        val start = dayDate(day.date).toDateTimeAtStartOfDay(zone(timeZone))
        return Pair(start.millis, start.plusDays(1).millis)
    }

    /**
     * The day to select when none is: today, when it is one of the days; otherwise the first day,
     * or null when fallbackToFirst is false (and for no days).
     */
    @JvmStatic
    fun selectDefaultDay(days: List<EventDay>, timeZone: String?, fallbackToFirst: Boolean): EventDay? {
        val today = DateTime(zone(timeZone)).toLocalDate()
        return days.firstOrNull { dayDate(it.date) == today }
            ?: if (fallbackToFirst) days.firstOrNull() else null
    }
}
