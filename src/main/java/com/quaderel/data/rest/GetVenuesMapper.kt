/*
 * Flattens the venue categories of the answer into two row lists: one category row per category,
 * and the venues of all categories in a single list.
 */
package com.quaderel.data.rest

import app.icons.VenueIcon
import app.venues.model.Venue
import app.venues.model.VenueCategory
import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.venues.VenuesCategoryResponse

/**
 * Categories and their venues as rows; each venue gets the id of the category it came in.
 */
class GetVenuesMapper : (List<VenuesCategoryResponse>) -> Pair<List<VenueCategory>, List<Venue>> {
    /**
     * The answer is walked twice, once for categories and once for venues; venues follow category
     * order and then their own order within it, so categories A with two venues and B with one
     * give A1, A2, B1.
     */
    override fun invoke(response: List<VenuesCategoryResponse>): Pair<List<VenueCategory>, List<Venue>> =
        Pair(
            response.map { VenueCategory(it.id, it.componentId, it.name, it.order) },
            response.flatMap { category ->
                category.venues.map {
                    // A missing icon gives a null VenueIcon, and the image goes through
                    // RestModelMapper.toAttachment.
                    Venue(
                        it.id,
                        category.id,
                        it.name,
                        it.websiteUrl,
                        it.address,
                        it.latitude,
                        it.longitude,
                        it.description,
                        RestModelMapper.toAttachment(it.image),
                        it.pinHex,
                        it.iconHex,
                        it.icon?.let { icon -> VenueIcon(icon.uuid, icon.url) },
                        it.iconBackgroundHex,
                        it.deepLink
                    )
                }
            }
        )
}
