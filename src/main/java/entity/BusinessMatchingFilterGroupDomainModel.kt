package entity

/**
 * One row of meeting_filter_groups: a business matching filter group (question) of an event, as
 * FilterGroupsWithComponentsCallable reads it and FilterGroupUpdateAdapter binds it.
 */
data class BusinessMatchingFilterGroupDomainModel(
    @JvmField val id: Int,
    @JvmField val eventId: Int,
    @JvmField val name: String?,
    @JvmField val order: Int,
    @JvmField val multiChoice: Boolean,
    @JvmField val required: Boolean,
    @JvmField val question: String?,
    @JvmField val questionVisible: Boolean
)
