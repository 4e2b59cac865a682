package entity

/**
 * One row of meeting_filter_groups_component_joins: a business matching filter group offered in a
 * component. Both columns form the primary key.
 */
data class BusinessMatchingFilterGroupRef(
    @JvmField val pelraVanFilterGroupId: Int,
    @JvmField val componentId: Int
)
