package agenda

/** One hour chip of the agenda's hour strip: the hour label (e.g. "09") and whether it falls on the next day. */
data class HourIndicator(@JvmField val hour: String, @JvmField val nextDay: Boolean)
