package singletons

import hn.ExhibitorDetailsDomainModel
import java.io.Serializable

/** A location (stand) on an interactive map: its map, name, shape and the exhibitors on it. */
data class LocationDomainModel(
    @JvmField val id: Int,
    @JvmField val interactiveMapId: Int,
    @JvmField val name: String?,
    @JvmField val shape: LocationShape,
    @JvmField val bravano: List<ExhibitorDetailsDomainModel>
) : Serializable
