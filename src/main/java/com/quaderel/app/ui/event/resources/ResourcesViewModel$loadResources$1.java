package com.quaderel.app.ui.event.resources;

import app.viewmodels.ViewModelCallback;

import com.quaderel.domain.component.model.ComponentDomainModel;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import wo.LoadResourcesDomainBody;

/**
 * ResourcesViewModel.loadResources' success step (Kotlin lambda $1): once the access check passed,
 * loads the component's resources from the server; ViewModelCallback kind 8 reports the load state
 * (its network state in errorSubject, whether it loads in resourcesSubject, as the screens read them).
 */
public final class ResourcesViewModel$loadResources$1 implements Function1<Object, Unit> {

    public final ResourcesViewModel viewModel;
    public final ComponentDomainModel component;

    public ResourcesViewModel$loadResources$1(ResourcesViewModel viewModel, ComponentDomainModel component) {
        this.viewModel = viewModel;
        this.component = component;
    }

    @Override
    public final Unit invoke(Object accessChecked) {
        Single request = viewModel.loadResourcesUseCase.execute(new LoadResourcesDomainBody(component.eventId, component.id));
        ViewModelCallback callback = new ViewModelCallback(viewModel, viewModel.errorSubject, viewModel.resourcesSubject, 8);
        request.subscribe(callback);
        viewModel.disposables.a(callback);
        return Unit.INSTANCE;
    }
}
