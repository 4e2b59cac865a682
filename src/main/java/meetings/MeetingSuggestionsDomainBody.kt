package meetings

/** Suggested meeting times with userUuid. */
data class MeetingSuggestionsDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int, @JvmField val userUuid: String)
