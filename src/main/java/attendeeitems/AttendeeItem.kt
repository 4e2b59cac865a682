package attendeeitems

/** An attendee of a session as its preview lists them: the name shown. */
data class AttendeeItem(@JvmField val name: String)
