package com.quaderel.data.rest

import app.privario.PrivaRioPhotoWithUser
import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.privario.PrivaRioResponse
import privario.AddPhotoDomainBody

/**
 * The photo is stored under the component it was added to, with its author.
 */
class AddPhotoMapper(
    private val domainBody: AddPhotoDomainBody
) : (PrivaRioResponse) -> PrivaRioPhotoWithUser {
    override fun invoke(response: PrivaRioResponse): PrivaRioPhotoWithUser =
        PrivaRioPhotoWithUser(RestModelMapper.toPrivaRio(response, domainBody.componentId), RestModelMapper.toUserSummary(response.user))
}
