package privario

/** Watches one stored photo booth photo (photo_booth_photo_id) with its poster. */
data class ObservePrivaRioPhotoDomainBody(@JvmField val id: Int)
