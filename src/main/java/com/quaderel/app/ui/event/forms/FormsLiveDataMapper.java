/*
 * Turns a component into a LiveData of its forms. It builds a query from the component's event id
 * and id, asks the forms storage behind the view model's observe use case for an observable, and
 * applies the use case's schedulers. Each emission is mapped by a lambda bound to the view model,
 * and the result is converted to LiveData with latest-only backpressure.
 */
package com.quaderel.app.ui.event.forms;

import androidx.arch.core.util.Function;

import c5.UiExtensions;

import com.quaderel.data.storage.forms.FormsStorage;
import com.quaderel.domain.component.model.ComponentDomainModel;

import dc.DelegatingConsumer;

import io.reactivex.Observable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.internal.operators.observable.ObservableMap;

import formsdomain.ObserveFormsDomainBody;

import pn.ObserveFormsUseCase;

public final class FormsLiveDataMapper implements Function {
    public final /* synthetic */ FormsViewModel viewModel;

    public FormsLiveDataMapper(FormsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Maps the selected component to a live stream of its forms.
    @Override
    public final Object apply(Object obj) {
        ComponentDomainModel componentDomainModel = (ComponentDomainModel) obj;
        FormsViewModel formsViewModel = this.viewModel;
        ObserveFormsDomainBody query = new ObserveFormsDomainBody(componentDomainModel.eventId, componentDomainModel.id);
        ObserveFormsUseCase observeFormsUseCase = formsViewModel.observeFormsUseCase;
        // If the use case's repository is not a FormsStorage, this cast throws ClassCastException
        // before any stream is built.
        Observable forms = observeFormsUseCase.applySchedulers(((FormsStorage) observeFormsUseCase.repository).observeForms(query));
        FormsLiveDataLambda mapper = new FormsLiveDataLambda(formsViewModel);
        DelegatingConsumer function = new DelegatingConsumer(mapper, 5);
        return UiExtensions.toLiveData(new ObservableMap(forms, function), BackpressureStrategy.LATEST);
    }
}
