/*
 * Callback that hands the received field list to viewModel.formFields through postValue, passing
 * the same list instance without copying or sorting it.
 */
package com.quaderel.app.ui.event.tormetor.formeditor

import com.quaderel.domain.forms.model.CustomFormFieldDomainModel
import app.priravio.TormeTorFormEditViewModel

class FieldsHandler(private val viewModel: TormeTorFormEditViewModel) : Function1<List<CustomFormFieldDomainModel>, Unit> {
    override fun invoke(result: List<CustomFormFieldDomainModel>) {
        viewModel.formFields.postValue(result)
    }
}
