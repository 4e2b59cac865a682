/*
 * Forwards each emitted value into the view model's live data, without checking its type.
 */
package com.quaderel.app.ui.event.resources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** ResourcesViewModel.observeResources' next step (Kotlin lambda $1): posts the categories to resourcesLiveData. */
public final class ResourcesViewModel$observeResources$1 implements Function1<Object, Unit> {

    public final ResourcesViewModel viewModel;

    public ResourcesViewModel$observeResources$1(ResourcesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Object categories) {
        // postValue works from any thread; if several values are posted before the main thread
        // runs, only the last is delivered.
        viewModel.resourcesLiveData.postValue(categories);
        return Unit.INSTANCE;
    }
}
