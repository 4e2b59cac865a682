package com.quaderel.data.storage.interactivemap

import app.interactivemap.domain.SearchForInteractiveMapLocationsDomainBody
import app.map.shape.Exhibitor
import app.map.shape.InteractiveMapWithItems
import app.map.shape.LocationBravano
import app.map.shape.ShapeDomainBody
import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.interactivemaps.InteractiveMapResponse

/**
 * The component's maps as the sync stores them. The response carries each map (its locations are
 * drawn in its svg, which nothing in the app parses), so locations, shapes and their links stay empty.
 */
class `InteractiveMapStorage$loadInteractiveMaps$1` : (List<InteractiveMapResponse>) -> ShapeDomainBody {
    override fun invoke(maps: List<InteractiveMapResponse>) = ShapeDomainBody(
        maps.map { Exhibitor(it.id, it.componentId, it.name, it.order, RestModelMapper.toAttachment(it.image)) }
            .toMutableList(),
        emptyList(), emptyList(), emptyList(), emptyList()
    )
}

/** The locations of the component's maps whose name, or the name of an exhibitor shown there, holds the phrase. */
class `InteractiveMapStorage$searchLocations$1`(private val domainBody: SearchForInteractiveMapLocationsDomainBody) :
    (List<InteractiveMapWithItems>) -> List<LocationBravano> {
    override fun invoke(maps: List<InteractiveMapWithItems>): List<LocationBravano> {
        val phrase = domainBody.searchPhrase.trim()
        return maps.flatMap { it.locations }.filter { item ->
            item.location?.name?.contains(phrase, ignoreCase = true) == true ||
                item.bravano.any { it.name?.contains(phrase, ignoreCase = true) == true }
        }
    }
}
