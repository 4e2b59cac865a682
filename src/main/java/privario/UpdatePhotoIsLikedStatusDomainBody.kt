package privario

/** Likes (isLiked) or unlikes a photo booth photo. */
data class UpdatePhotoIsLikedStatusDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int, @JvmField val photoId: Int, @JvmField val isLiked: Boolean)
