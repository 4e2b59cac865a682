package app.map.shape

import bj.ExhibitorDomainModel

/**
 * A map location with its relations, as InteractiveMapDao.loadLocationsByMap builds it: the
 * interactive_map_locations row, its shapes and the bravano (exhibitors) joined to it.
 */
data class LocationBravano(
    @JvmField val location: ExhibitorLocation?,
    @JvmField val shapes: List<InteractiveMapShape>,
    @JvmField val bravano: List<ExhibitorDomainModel>
)
