package app.venues.model

/**
 * A venues category as stored in the venues_categories table (its id column is
 * venues_category_id). order sorts the categories of one component.
 */
data class VenueCategory(
    @JvmField val id: Int,
    @JvmField val componentId: Int,
    @JvmField val name: String?,
    @JvmField val order: Int
)
