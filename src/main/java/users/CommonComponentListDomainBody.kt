package users

/** Components shared with another user. */
data class CommonComponentListDomainBody(@JvmField val eventId: Int, @JvmField val userUuid: String)
