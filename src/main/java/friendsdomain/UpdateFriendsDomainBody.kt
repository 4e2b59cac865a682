package friendsdomain

/** Friend updates since a time; eventId holds the last update timestamp sent as the query value (null: all). */
data class UpdateFriendsDomainBody(@JvmField val eventId: Long?)
