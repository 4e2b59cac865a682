package filter

/** One saved agenda filter: an item of a filter category and whether it is checked. */
data class FilterItemDomainModel(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val color: String?,
    @JvmField val isChecked: Boolean
)

/** A saved agenda filter category (path or place) with its items. */
data class FilterCategoryDomainModel(
    @JvmField val id: Int,
    @JvmField val filters: List<FilterItemDomainModel>
)
