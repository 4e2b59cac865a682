package com.quaderel.data.rest

import app.privario.PrivaRioPhoto
import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.privario.PrivaRioResponse
import privario.PrivaRioDomainBody

/**
 * Maps every photo of the photo booth to a row of the requested component, keeping order.
 */
class GetPrivaRioPhotosMapper(
    private val domainBody: PrivaRioDomainBody
) : (List<PrivaRioResponse>) -> List<PrivaRioPhoto> {
    override fun invoke(response: List<PrivaRioResponse>): List<PrivaRioPhoto> =
        response.map { RestModelMapper.toPrivaRio(it, domainBody.componentId) }
}
