package privario

/** Adds an uploaded attachment as a photo booth photo. */
data class AddPhotoDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int, @JvmField val attachmentId: Int)
