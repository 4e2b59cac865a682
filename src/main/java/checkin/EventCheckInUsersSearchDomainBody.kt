package checkin

/** Search among the event's check-in users. */
data class EventCheckInUsersSearchDomainBody(@JvmField val eventId: Int, @JvmField val term: String, @JvmField val limit: Int, @JvmField val pageUrl: String) : SearchCheckInUsersDomainBody()
