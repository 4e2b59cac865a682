package filterdomain

/** One chosen tag of a business matching filter group. */
data class SelectedFilter(@JvmField val groupId: Int, @JvmField val tagId: Int)
