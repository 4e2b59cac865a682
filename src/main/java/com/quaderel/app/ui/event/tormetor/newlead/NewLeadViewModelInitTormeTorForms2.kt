/*
 * Publishes the loaded forms. When no form is selected yet, it picks the first form flagged
 * default, else the first form, else an event carrying null for an empty list.
 */
package com.quaderel.app.ui.event.tormetor.newlead

import com.quaderel.domain.tormetor.model.TormeTorFormDomainModel
import events.FormSelectedEvent

internal class NewLeadViewModelInitTormeTorForms2(
    private val viewModel: NewLeadViewModel
) : (List<TormeTorFormDomainModel>) -> Unit {
    override fun invoke(forms: List<TormeTorFormDomainModel>) {
        viewModel.formsLiveData.value = forms

        // This check covers both a missing event and an event whose value is null; any existing
        // selection is kept.
        if (viewModel.selectedFormLiveData.value?.value == null) {
            val defaultForm = forms.firstOrNull { it.isDefault }
            if (defaultForm != null) {
                viewModel.selectedFormLiveData.value =
                    FormSelectedEvent(defaultForm.id)
            } else {
                viewModel.selectedFormLiveData.value =
                    FormSelectedEvent(forms.firstOrNull()?.id)
            }
        }
    }
}
