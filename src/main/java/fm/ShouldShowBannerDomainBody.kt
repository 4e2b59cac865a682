package fm

/** The event whose popup banner may be shown. */
data class ShouldShowBannerDomainBody(@JvmField val eventId: Int)
