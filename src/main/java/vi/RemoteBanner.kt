package vi

import ri.EventLogo

/**
 * One row of banners (primary key banner_id). A null targetComponentId marks an event-level
 * banner; the image is embedded with the prefix image_.
 */
data class RemoteBanner(
    @JvmField val id: Int,
    @JvmField val eventId: Int,
    @JvmField val targetComponentId: Int?,
    @JvmField val order: Int,
    @JvmField val priority: Int,
    @JvmField val title: String?,
    @JvmField val action: String?,
    @JvmField val image: EventLogo?,
    @JvmField val url: String?
)
