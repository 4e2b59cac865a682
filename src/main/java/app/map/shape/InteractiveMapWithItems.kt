package app.map.shape

/**
 * An interactive_maps row (Exhibitor, misnamed) with its locations, as InteractiveMapQueryCallable
 * builds it for query types 0 and 1.
 */
data class InteractiveMapWithItems(
    @JvmField val map: Exhibitor?,
    @JvmField val locations: List<LocationBravano>
)
