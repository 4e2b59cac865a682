package privario

/** Reports a photo booth photo. */
data class ReportPhotoDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int, @JvmField val photoId: Int)
