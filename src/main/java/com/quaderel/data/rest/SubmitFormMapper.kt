/*
 * Converts the form answer returned on submission into FormDomainModel by delegating the whole
 * response to RestModelMapper.toForm.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.forms.FormResponse
import com.quaderel.domain.forms.model.FormDomainModel

/**
 * The submitted form, now completed.
 */
class SubmitFormMapper : (FormResponse) -> FormDomainModel {
    override fun invoke(response: FormResponse): FormDomainModel =
        RestModelMapper.toForm(response)
}
