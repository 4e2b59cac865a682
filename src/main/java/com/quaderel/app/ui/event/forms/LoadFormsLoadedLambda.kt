/*
 * Starts the forms load for a component when a Boolean arrives: it loads the component's forms,
 * then the user-specific fields via LoadFormsComponentLambda, and subscribes to that chain. The
 * Boolean picks the subscriber: true uses the success and error lambdas built with forceRefresh,
 * while false uses a network-observing observer wired to the view model, its load trigger and its
 * retry trigger.
 */
package com.quaderel.app.ui.event.forms

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.domain.component.model.ComponentDomainModel
import observers.NetworkObservingSingleObserver
import formsdomain.LoadFormsDomainBody as LoadFormsRequest

class LoadFormsLoadedLambda(
    private val viewModel: FormsViewModel,
    private val component: ComponentDomainModel,
    private val formId: String,
    private val forceRefresh: Boolean
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        val forms = viewModel.loadFormsUseCase.let { useCase ->
            useCase.execute(
                useCase.formsStorage.loadForms(
                    LoadFormsRequest(
                        componentId = component.id,
                        eventId = component.eventId
                    )
                )
            )
        }.flatMap(
            LoadFormsComponentLambda(viewModel, component, formId)
        )
        // The disposable is kept in the view model's collection so it can be disposed along with
        // the others.
        viewModel.disposables.add(
            if (it) {
                forms.subscribe(
                    LoadFormsSuccessLambda(forceRefresh, viewModel),
                    LoadFormsErrorLambda(forceRefresh, viewModel)
                )
            } else {
                forms.subscribeWith(
                    NetworkObservingSingleObserver(
                        refresh = forceRefresh,
                        liveData = viewModel,
                        triggerState = viewModel.loadFormsTrigger,
                        retryTrigger = viewModel.retryTrigger,
                        modes = NetworkObserverMode.ALL,
                        2
                    )
                )
            }
        )
    }
}
