/*
 * Loads the interactive maps for a component once a Boolean flag arrives. The subscription is
 * added to the view model's composite disposable so it is disposed with the rest. The request
 * carries the component's event id and id and runs on the use case's schedulers. The flag then
 * picks one of two observers for the result.
 */
package com.quaderel.app.ui.event.interactivemap

import kotlin.Function1 as AnswerClickListener
import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.data.storage.interactivemap.InteractiveMapStorage
import com.quaderel.domain.component.model.ComponentDomainModel
import io.reactivex.internal.observers.ConsumerSingleObserver
import agenda.BooleanObserver
import presentation.FunctionConsumer
import app.interactivemap.domain.LoadInteractiveMapsDomainBody

internal class InteractiveMapViewModelLoadInteractiveMaps1(
    val viewModel: InteractiveMapViewModel,
    val componentModel: ComponentDomainModel
) : AnswerClickListener<Any?, Any?> {

    override fun invoke(it: Any?) {
        val isLoaded = it as Boolean
        viewModel.compositeDisposable.add(
            viewModel.loadInteractiveMapsUseCase.applySchedulers(
                (viewModel.loadInteractiveMapsUseCase.interactiveMapRepository as InteractiveMapStorage).loadInteractiveMaps(
                    LoadInteractiveMapsDomainBody(
                        componentModel.eventId,
                        componentModel.id
                    )
                )
            ).let { single ->
                if (isLoaded) {
                    // When the flag is true, a successful result is discarded and any error goes
                    // to the scheduler provider's handler.
                    ConsumerSingleObserver<Boolean>(
                        FunctionConsumer(0, InteractiveMapViewModelLoadInteractiveMaps111),
                        FunctionConsumer(1, InteractiveMapViewModelLoadInteractiveMaps112(viewModel))
                    ).also { observer -> single.subscribe(observer) }
                } else {
                    // Otherwise a BooleanObserver, built from the scheduler provider and the
                    // network observer in ALL mode, takes the result.
                    BooleanObserver(
                        viewModel.schedulerProvider,
                        viewModel.networkObserver,
                        NetworkObserverMode.ALL,
                        8
                    ).also { observer -> single.subscribe(observer) }
                }
            }
        )
    }
}
