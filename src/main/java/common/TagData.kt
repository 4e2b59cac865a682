package common

/**
 * A colored tag (the place of a business matching meeting, user tags): embedded in rows with a
 * prefix, e.g. bm_meetings.place_id/place_eventId/place_value/place_hex.
 */
data class TagData(
    @JvmField val id: Int,
    @JvmField val eventId: Int,
    @JvmField val value: String?,
    @JvmField val hex: String?
)
