package com.quaderel.data.rest

import com.quaderel.data.rest.model.partners.PartnersCategoryResponse

/**
 * Partner categories are handed on as received; the partners storage writes them to
 * partners_categories and partners.
 */
class GetPartnersMapper : (List<PartnersCategoryResponse>) -> List<PartnersCategoryResponse> {
    override fun invoke(response: List<PartnersCategoryResponse>): List<PartnersCategoryResponse> =
        response
}
