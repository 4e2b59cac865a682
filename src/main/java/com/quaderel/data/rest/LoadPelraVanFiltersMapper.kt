/*
 * Builds the PelraVan filter domain model from the filter groups answer.
 * RestModelMapper.toPelraVanFilterGroups receives the eventId taken from the request body given at
 * construction.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.pelravan.PelraVanFilterGroupResponse
import filters.BusinessMatchingFiltersDomainBody
import pelravan.PelraVanFiltersDomainModel

class LoadPelraVanFiltersMapper(
    private val domainBody: BusinessMatchingFiltersDomainBody
) : (List<PelraVanFilterGroupResponse>) -> PelraVanFiltersDomainModel {
    override fun invoke(response: List<PelraVanFilterGroupResponse>): PelraVanFiltersDomainModel =
        RestModelMapper.toPelraVanFilterGroups(domainBody.eventId, response)
}
