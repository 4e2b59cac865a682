/*
 * Holds the two function objects that InteractiveMapStorage passes to Rx: one flattens a REST
 * response into record lists for storage, the other filters stored maps for a search phrase. The
 * converter walks maps, then their locations, then each location's shapes and exhibitors, and
 * keeps parent ids on the child records.
 */
package com.quaderel.data.storage.interactivemap

import app.interactivemap.domain.SearchForInteractiveMapLocationsDomainBody
import app.map.shape.Exhibitor
import app.map.shape.ExhibitorLocation
import app.map.shape.InteractiveMapLocationExhibitorRecord
import app.map.shape.InteractiveMapShape
import app.map.shape.ShapeType
import app.map.shape.InteractiveMapWithItems
import app.map.shape.ShapeDomainBody
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.interactivemaps.InteractiveMapResponse
import singletons.LocationDomainModel

/** The component's maps as the sync stores them: the maps, their locations, the locations' shapes and exhibitors. */
class `InteractiveMapStorage$loadInteractiveMaps$1` : (List<InteractiveMapResponse>) -> ShapeDomainBody {
    override fun invoke(maps: List<InteractiveMapResponse>): ShapeDomainBody {
        // Pairs each location with its map's id so later steps know the owner, and treats a null
        // location list as empty. Map 5 with locations A and B plus map 6 with null gives [(5, A),
        // (5, B)].
        val locations = maps.flatMap { map -> map.locations.orEmpty().map { map.id to it } }
        // An exhibitor shown at several locations gets one join record per location but appears
        // only once in the exhibitor list, because the list is distinct by id.
        return ShapeDomainBody(
            maps.map { Exhibitor(it.id, it.componentId, it.name, it.order, RestModelMapper.toAttachment(it.image)) }
                .toMutableList(),
            locations.map { (mapId, location) -> ExhibitorLocation(location.id, mapId, location.name) },
            locations.flatMap { (_, location) ->
                location.shapes.orEmpty().map {
                    // ShapeType.valueOf throws for a type name the enum lacks, which fails the
                    // whole load, and a null color is stored as "".
                    InteractiveMapShape(it.id, location.id, ShapeType.valueOf(it.type), it.color ?: "", it.thickness, it.angle,
                        it.transparent, it.center, it.size, it.radius, it.points)
                }
            },
            locations.flatMap { (_, location) ->
                location.exhibitors.orEmpty().map { InteractiveMapLocationExhibitorRecord(location.id, it.id) }
            },
            RestModelMapper.toBravano(locations.flatMap { (_, location) -> location.exhibitors.orEmpty() }.distinctBy { it.id })
        )
    }
}

/**
 * The locations (stands, as the map shows them) of the component's maps whose name, or the name of an
 * exhibitor shown there, holds the phrase.
 */
class `InteractiveMapStorage$searchLocations$1`(private val domainBody: SearchForInteractiveMapLocationsDomainBody) :
    (List<InteractiveMapWithItems>) -> List<LocationDomainModel> {
    override fun invoke(maps: List<InteractiveMapWithItems>): List<LocationDomainModel> {
        // Trimming lets " hall " match a location named "Main Hall".
        val phrase = domainBody.searchPhrase.trim()
        // Keeps only items that have a location row and at least one shape. An item matches by its
        // own name or by any bravano name, case-insensitively, and null names never match.
        return maps.flatMap { it.locations }.filter { item ->
            item.location != null && item.shapes.isNotEmpty() && (item.location.name?.contains(phrase, ignoreCase = true) == true ||
                item.bravano.any { it.name?.contains(phrase, ignoreCase = true) == true })
        }.map(DataModelMapper::toLocationDomainModel)
    }
}
