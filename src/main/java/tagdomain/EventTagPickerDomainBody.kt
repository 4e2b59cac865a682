package tagdomain

/** The event whose user-tag picker may be shown. */
data class EventTagPickerDomainBody(@JvmField val eventId: Int)
