package pelravan

/**
 * A business-matching filter tag as stored with a user (as JSON in the users.pelraVanFilterTags
 * column): value is the tag's text, groupId the filter group it belongs to, and groupOrder and order
 * sort the groups and the tags within a group.
 */
data class PelraVanFilterTagData(
    @JvmField val id: Int,
    @JvmField val groupId: Int,
    @JvmField val value: String,
    @JvmField val order: Int,
    @JvmField val groupOrder: Int,
    @JvmField val hex: String,
    @JvmField val isSelected: Boolean,
    @JvmField val eventId: Int
)
