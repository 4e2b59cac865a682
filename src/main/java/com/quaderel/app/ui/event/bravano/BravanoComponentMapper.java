/*
 * Turns a component, handed in by the switchMap that BravanoViewModel builds, into LiveData for
 * that component's bravano. It reads the repository stream for the component's id, routes it
 * through the use case's applySchedulers, maps each item with a callback bound to the view model,
 * and converts the result to LiveData.
 */
package com.quaderel.app.ui.event.bravano;

import androidx.arch.core.util.Function;

import app.repository.BravanoRepository;
import com.quaderel.domain.component.model.ComponentDomainModel;

import livedata.LiveDataConverters;

import domain.bravano.BravanoQuaternaryViewModel;

import io.reactivex.BackpressureStrategy;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.internal.operators.observable.ObservableMap;

import wrappers.LambdaWrapper;

// Maps the observed component to the live stream of its bravano.
public final class BravanoComponentMapper implements Function {
    public final BravanoViewModel viewModel;

    public BravanoComponentMapper(BravanoViewModel bravanoViewModel) {
        this.viewModel = bravanoViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ComponentDomainModel componentDomainModel = (ComponentDomainModel) obj;
        BravanoViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        int componentId = componentDomainModel.id;
        BravanoQuaternaryViewModel bravanoQuaternaryViewModel = viewModel.observeBravanoUseCase;
        // LATEST is the RxJava backpressure strategy that keeps only the newest item when the
        // consumer falls behind.
        return LiveDataConverters.fromObservable(new ObservableMap(bravanoQuaternaryViewModel.applySchedulers(((BravanoRepository) bravanoQuaternaryViewModel.bravanoRepository).observeBravano(componentId)), new LambdaWrapper(4, new BravanoViewModel$observeBravanoFromComponent$1(viewModel))), BackpressureStrategy.LATEST);
    }
}
