/*
 * Maps form answers one to one, in order, to form domain models through RestModelMapper.toForm.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.forms.FormResponse
import com.quaderel.domain.forms.model.FormDomainModel

class GetFormsMapper : (List<FormResponse>) -> List<FormDomainModel> {
    /**
     * An empty list yields an empty list.
     */
    override fun invoke(response: List<FormResponse>): List<FormDomainModel> =
        response.map { RestModelMapper.toForm(it) }
}
