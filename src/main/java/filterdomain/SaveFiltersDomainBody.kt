package filterdomain

/** Saves the chosen business matching filter tags, in list order. */
data class SaveFiltersDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int, @JvmField val filters: List<SelectedFilter>)
