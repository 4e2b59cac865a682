package users

/** Filter tags shared with another user. */
data class CommonFilterTagListDomainBody(@JvmField val eventId: Int, @JvmField val userUuid: String)
