package entity

import pelravan.PelraVanFilterTagData

/**
 * A filter group row with the meeting_filter_tags rows of that group (FilterGroupDaoImpl.fetchGroupComponents);
 * group is null only when every column of the row was NULL.
 */
data class BusinessMatchingFilterGroupWithComponents(
    @JvmField val group: BusinessMatchingFilterGroupDomainModel?,
    @JvmField val components: List<PelraVanFilterTagData>
)
