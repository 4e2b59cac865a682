package time

/**
 * How long ago something happened, as the lists show it: just now, a number of minutes, a number
 * of hours, or (for anything older) the date itself, already formatted.
 * Made by dates.DateFormatter.toElapsedTime.
 */
sealed class TimeDomainModel

/** Less than a minute ago. */
object JustNowTimeDomainModel : TimeDomainModel()

/** At least a minute and less than an hour ago. */
data class MinutesTimeDomainModel(@JvmField val minutes: Long) : TimeDomainModel()

/** At least an hour and less than a day ago. */
data class HoursTimeDomainModel(@JvmField val hours: Long) : TimeDomainModel()

/** A day or more ago (or in the future): the formatted date. */
data class AbsoluteTimeDomainModel(@JvmField val date: String) : TimeDomainModel()
