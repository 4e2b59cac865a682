package com.quaderel.data.rest

import app.privario.PrivaRioPhoto
import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.privario.PrivaRioResponse
import privario.AddPhotoDomainBody

/**
 * The photo is stored under the component it was added to.
 */
class AddPhotoMapper(
    private val domainBody: AddPhotoDomainBody
) : (PrivaRioResponse) -> PrivaRioPhoto {
    override fun invoke(response: PrivaRioResponse): PrivaRioPhoto =
        RestModelMapper.toPrivaRio(response, domainBody.componentId)
}
