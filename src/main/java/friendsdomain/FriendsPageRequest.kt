package friendsdomain

/** One page of friends; FriendsStorage passes (page, userUuid): the page size limit and the last friend's uuid cursor. */
data class FriendsPageRequest(@JvmField val eventId: Int, @JvmField val pageUrl: String)
