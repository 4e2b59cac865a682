package checkindomain

/**
 * A search in the admin check-in user list (SearchConfig.UserCheckInSearchConfig), one subtype per
 * source: the event's users, or one agenda session's. term is the phrase; query is the page cursor,
 * the id of the last user of the page before (empty: the first page), which
 * SearchCheckInUsersDataSource writes into the one body that every load of its list sends.
 * RestApiManager reads the body under the names of its own request (see checkin/CheckinDomainBodyNames.kt).
 */
sealed class CheckInUserSource(@JvmField val eventId: Int, @JvmField val term: String) {
    @JvmField
    var query: String = ""

    val limit: Int get() = PAGE_SIZE

    val pageUrl: String get() = query

    companion object {
        const val PAGE_SIZE = 20
    }
}

class EventCheckInUserSource(eventId: Int, term: String) : CheckInUserSource(eventId, term)

/** timetableId: the agenda component that holds the session. */
class AgendaSessionCheckInUserSource(
    eventId: Int,
    @JvmField val sessionId: Int,
    term: String,
    @JvmField val timetableId: Int
) : CheckInUserSource(eventId, term) {
    val componentId: Int get() = timetableId

    val agendaSessionId: Int get() = sessionId
}
