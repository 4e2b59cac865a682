package app.map.shape

/**
 * One row of interactive_map_location_exhibitor_join: an exhibitor (bravano row) shown at a map
 * location.
 */
data class InteractiveMapLocationExhibitorRecord(
    @JvmField val interactiveMapLocationId: Int,
    @JvmField val exhibitorId: Int
)
