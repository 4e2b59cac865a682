package privario

/** Deletes a photo booth photo. */
data class DeletePhotoDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int, @JvmField val photoId: Int)
