package com.quaderel.app.ui.event.tormetor;

import app.leadform.domain.LoadLeadScansDomainBody;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.domain.component.model.ComponentDomainModel;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import observers.BaseCallback;

/**
 * Success handler of TormeTorViewModel.loadLeadScans' availability check: when the component's leads are not
 * stored yet, or a refresh was asked for, loads them from the server into the database (the list follows the
 * database through leadScansLiveData).
 */
public final class TormeTorViewModel$loadLeadScans$1$1 implements Function1 {

    public final TormeTorViewModel viewModel;
    public final ComponentDomainModel component;
    public final boolean refresh;

    public TormeTorViewModel$loadLeadScans$1$1(TormeTorViewModel viewModel, ComponentDomainModel component, boolean refresh) {
        this.viewModel = viewModel;
        this.component = component;
        this.refresh = refresh;
    }

    @Override
    public final Object invoke(Object isLoaded) {
        if (refresh || !Boolean.TRUE.equals(isLoaded)) {
            Single single = viewModel.loadLeadScansUseCase.execute(new LoadLeadScansDomainBody(component.eventId, component.id));
            BaseCallback observer = new BaseCallback(viewModel.schedulerProvider, viewModel.exportSchedulerProvider, NetworkObserverMode.ALL) {
            };
            single.subscribe(observer);
            viewModel.disposables.add(observer);
        }
        return Unit.INSTANCE;
    }
}
