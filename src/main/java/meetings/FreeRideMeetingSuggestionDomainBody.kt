package meetings

/** Free meeting places with participantUuid between startDate and endDate. */
data class FreeRideMeetingSuggestionDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int, @JvmField val participantUuid: String, @JvmField val startDate: String, @JvmField val endDate: String)
