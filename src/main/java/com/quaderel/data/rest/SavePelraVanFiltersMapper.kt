package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.pelravan.PelraVanFilterGroupResponse
import filters.SaveBusinessMatchingFiltersDomainBody
import pelravan.PelraVanFiltersDomainModel

/**
 * The answer holds all filter groups with the user's selection; group references get the
 * request's eventId.
 */
class SavePelraVanFiltersMapper(
    private val domainBody: SaveBusinessMatchingFiltersDomainBody
) : (List<PelraVanFilterGroupResponse>) -> PelraVanFiltersDomainModel {
    override fun invoke(response: List<PelraVanFilterGroupResponse>): PelraVanFiltersDomainModel =
        RestModelMapper.toPelraVanFilterGroups(domainBody.eventId, response)
}
