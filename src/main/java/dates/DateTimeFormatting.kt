package dates

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/** Epoch millis as the ISO-8601 date-time (UTC) the API takes, as DateFormatter.formatTimestamp prints it. */
fun formatDateTime(millis: Long): String = DateTime(millis, DateTimeZone.UTC).toString()
