/*
 * Runs as the flatMap step after the forms load: once that succeeds, it loads user-specific fields
 * for the component's event and returns that Single<Boolean>, so subscribers receive this Boolean
 * instead.
 */
package com.quaderel.app.ui.event.forms

import com.quaderel.domain.component.model.ComponentDomainModel
import io.reactivex.Single
import userparams.LoadSpecificFieldsParams

class LoadFormsComponentLambda(
    private val viewModel: FormsViewModel,
    private val component: ComponentDomainModel,
    private val formId: String
) : (Boolean) -> Single<Boolean> {

    override fun invoke(it: Boolean): Single<Boolean> =
        viewModel.loadUserSpecificFieldsUseCase.let { useCase ->
            useCase.execute(
                useCase.userStorage.loadSpecificFields(
                    LoadSpecificFieldsParams(
                        eventId = component.eventId
                    )
                )
            )
        }
}
