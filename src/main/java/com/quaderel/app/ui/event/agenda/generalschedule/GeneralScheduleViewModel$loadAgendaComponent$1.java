/*
 * Runs when the agenda availability check emits. Unless the value is exactly Boolean.TRUE, it asks
 * loadAgendaComponentUseCase for the component's sessions by event id and component id. It then
 * passes the subscribing observer to the view model's compositeDisposable. A successful load is
 * ignored, and only a failure reaches sessionsRetry.
 */
package com.quaderel.app.ui.event.agenda.generalschedule;

import agendabody.LoadAgendaDomainBody;

import com.quaderel.domain.component.model.ComponentDomainModel;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The availability check's answer: an agenda whose sessions are not stored yet is loaded from the
 * server; a failure goes to the sessions' retry event.
 */
public final class GeneralScheduleViewModel$loadAgendaComponent$1 implements Function1<Object, Unit> {
    public final GeneralScheduleViewModel viewModel;
    public final ComponentDomainModel component;

    public GeneralScheduleViewModel$loadAgendaComponent$1(GeneralScheduleViewModel viewModel, ComponentDomainModel component) {
        this.viewModel = viewModel;
        this.component = component;
    }

    @Override
    public Unit invoke(Object loaded) {
        // Only Boolean.TRUE skips the load; false, null or any non-Boolean value starts it.
        if (!Boolean.TRUE.equals(loaded)) {
            // The empty consumer drops the success value, so only errors have an effect here.
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(Functions.emptyConsumer(),
                    throwable -> viewModel.sessionsRetry.handleError(throwable));
            viewModel.loadAgendaComponentUseCase.execute(new LoadAgendaDomainBody(component.eventId, component.id)).subscribe(observer);
            viewModel.compositeDisposable.a(observer);
        }
        return Unit.INSTANCE;
    }
}
