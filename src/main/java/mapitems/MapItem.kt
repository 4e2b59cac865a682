package mapitems

import singletons.LocationDomainModel

/** One interactive map of a component as the map screen shows it: its name, order, image and stands. */
data class MapItem(
    @JvmField val id: Int,
    @JvmField val name: String?,
    @JvmField val order: Int,
    @JvmField val imageUrl: String?,
    @JvmField val locations: List<LocationDomainModel>
)
