package com.quaderel.data.rest

import app.privario.PrivaRioPhotosWithUsers
import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.privario.PrivaRioResponse
import privario.PrivaRioDomainBody

/**
 * Maps every photo of the photo booth to a row of the requested component, keeping order, with the
 * photos' authors (stored beside them, as the photo screens show them).
 */
class GetPrivaRioPhotosMapper(
    private val domainBody: PrivaRioDomainBody
) : (List<PrivaRioResponse>) -> PrivaRioPhotosWithUsers {
    override fun invoke(response: List<PrivaRioResponse>): PrivaRioPhotosWithUsers = PrivaRioPhotosWithUsers(
        ArrayList(response.map { RestModelMapper.toPrivaRio(it, domainBody.componentId) }),
        ArrayList(response.map { RestModelMapper.toUserSummary(it.user) })
    )
}
