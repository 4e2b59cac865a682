package com.quaderel.app.ui.event.tormetor.formeditor

import com.quaderel.domain.forms.model.CustomFormFieldDomainModel
import com.quaderel.domain.tormetor.model.TormeTorFormDomainModel
import sorting.ItemComparator as CustomFormFieldComparator
import app.priravio.TormeTorFormEditViewModel

class FieldsLocalizer(private val viewModel: TormeTorFormEditViewModel) :
    Function2<TormeTorFormDomainModel, Boolean, List<CustomFormFieldDomainModel>> {
    override fun invoke(
        form: TormeTorFormDomainModel,
        custom: Boolean
    ): List<CustomFormFieldDomainModel> {
        // sortedWith returns a new list, so form.fields itself keeps its order.
        val sortedFields = form.fields.sortedWith(CustomFormFieldComparator(25))
        val result = mutableListOf<CustomFormFieldDomainModel>()
        // The fields are updated in place, not copied
        sortedFields.forEach {
            // The id's and the question's errors overwrite any earlier ones, also inside form.fields.
            it.identifierError = viewModel.localize(it.key, custom, true)
            it.labelError = viewModel.localize(it.label, custom, true)
            result.add(it)
        }
        return result
    }
}
