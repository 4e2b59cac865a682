package checkin

/** Search among an agenda session's check-in users. */
data class AgendaSessionCheckInUsersSearchDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int, @JvmField val agendaSessionId: Int, @JvmField val term: String, @JvmField val limit: Int, @JvmField val pageUrl: String) : SearchCheckInUsersDomainBody()
