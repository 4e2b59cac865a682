/*
 * Callback for a form-selected event. When the event carries a non-null value, it publishes that
 * value paired with the component model to tormeTorLiveData; a null value leaves the LiveData
 * unchanged.
 */
package com.quaderel.app.ui.event.tormetor.newlead

import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.tormetor.model.TormeTorDomainModel
import events.FormSelectedEvent

internal class NewLeadViewModelInit1(
    private val viewModel: NewLeadViewModel,
    private val model: ComponentDomainModel
) : (FormSelectedEvent<TormeTorDomainModel?>) -> Unit {
    override fun invoke(formSelectedEvent: FormSelectedEvent<TormeTorDomainModel?>) {
        val tormeTor = formSelectedEvent.value
        if (tormeTor != null)
            viewModel.tormeTorLiveData.value = Pair(model, tormeTor)
    }
}
