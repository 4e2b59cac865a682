package app.map.shape

import ri.EventLogo

/**
 * One interactive map (the interactive_maps table), despite the name: its component, title,
 * order among the component's maps and the map image.
 */
data class Exhibitor(
    @JvmField val id: Int,
    @JvmField val componentId: Int,
    @JvmField val name: String?,
    @JvmField val order: Int,
    @JvmField val image: EventLogo?
)
