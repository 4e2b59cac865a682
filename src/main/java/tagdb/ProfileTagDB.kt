package tagdb

/**
 * A profile tag of an event as stored in the user_tags table (columns user_tag_id, title, priority,
 * eventId, colorHex). Users refer to these tags; the ones of another event are left out when a user
 * is shown.
 */
data class ProfileTagDB(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val priority: Int,
    @JvmField val colorHex: String,
    @JvmField val eventId: Int
)
