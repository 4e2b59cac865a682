package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.pelravan.PelraVanFilterTagResponse
import com.quaderel.domain.pelravan.bm_filters.model.PelraVanFilterTagDomainModel

/**
 * Business-matching filter tags the current user shares with the other user.
 */
class GetCommonFilterTagListMapper : (List<PelraVanFilterTagResponse>) -> List<PelraVanFilterTagDomainModel> {
    override fun invoke(response: List<PelraVanFilterTagResponse>): List<PelraVanFilterTagDomainModel> =
        response.map { RestModelMapper.toPelraVanFilterTagDomain(it) }
}
