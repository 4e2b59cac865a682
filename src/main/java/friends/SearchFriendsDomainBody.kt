package friends

/** A friends search: eventId holds the search text, page the limit and term the last friend cursor, as RestApiManager sends them. */
data class SearchFriendsDomainBody(@JvmField val eventId: String, @JvmField val page: Int?, @JvmField val term: String?)
