package bannerqueries

/** Selects the stored banners that point at one component. */
data class BannersFromComponentQuery(@JvmField val componentId: Int)
