package app.map.shape

/**
 * One location (stand) on an interactive map (the interactive_map_locations table): its id, the
 * map it lies on and its name.
 */
data class ExhibitorLocation(
    @JvmField val interactiveMapLocationId: Int,
    @JvmField val interactiveMapId: Int,
    @JvmField val name: String?
)
