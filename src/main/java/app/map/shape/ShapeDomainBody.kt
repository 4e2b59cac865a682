package app.map.shape

import bj.ExhibitorDomainModel

/**
 * The interactive maps of one component as the sync stores them (DeleteInteractiveMapsTask): the
 * maps (bravano: interactive_maps rows), their locations (pins), the locations' shapes (zones),
 * the location-exhibitor links (layers) and the exhibitors those links name (labels).
 */
data class ShapeDomainBody(
    @JvmField val bravano: MutableList<Exhibitor>,
    @JvmField val pins: List<ExhibitorLocation>,
    @JvmField val zones: List<InteractiveMapShape>,
    @JvmField val layers: List<InteractiveMapLocationExhibitorRecord>,
    @JvmField val labels: List<ExhibitorDomainModel>
)
