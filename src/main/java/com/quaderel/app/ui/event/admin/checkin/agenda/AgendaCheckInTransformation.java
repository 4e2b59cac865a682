package com.quaderel.app.ui.event.admin.checkin.agenda;

import agenda.AgendaCheckInViewModel;

import agendabody.LoadAgendaDomainBody;

import agendadays.DaySessions;

import agendaqueries.AgendaComponentsQuery;

import androidx.arch.core.util.Function;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;

import com.quaderel.domain.component.model.ComponentDomainModel;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.ArrayList;
import java.util.List;

import ll.GeneralScheduleDomainBody;

import rxlivedata.Flowable;

/**
 * The agenda-session check-in's live data mappings (R8 merged them into one Function; kind picks the
 * mapping, and AgendaCheckInViewModel builds each once):
 * 0: the event's id to its agenda components (stored when the event was opened); with none selected
 *    yet, the first one is selected.
 * 1: the selected agenda to its days with their sessions, loaded from the server when they are not
 *    stored yet (a failed load goes to the view model's sessionsDisposable); each emission is handed
 *    to componentsSource.
 * 2: the days with their sessions to the sessions the list shows, day after day.
 * 3: the days with their sessions to whether there is no session to check in to.
 */
public final class AgendaCheckInTransformation implements Function {
    public final AgendaCheckInViewModel viewModel;
    public final int kind;

    public AgendaCheckInTransformation(AgendaCheckInViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0: {
                Observable<List> components = viewModel.observeAgendaComponentsUseCase
                        .execute(new AgendaComponentsQuery((Integer) value)).distinctUntilChanged();
                return Flowable.toLiveData(components.doAfterNext(list -> {
                    if (viewModel.selectedComponentSource.getValue() == null && !list.isEmpty()) {
                        viewModel.selectedComponentSource.postValue(list.get(0));
                    }
                }), BackpressureStrategy.LATEST);
            }
            case 1: {
                ComponentDomainModel agenda = (ComponentDomainModel) value;
                ConsumerSingleObserver<Object> loaded = new ConsumerSingleObserver<>(stored -> {
                    if (!Boolean.TRUE.equals(stored)) {
                        ConsumerSingleObserver<Object> load = new ConsumerSingleObserver<>(done -> { },
                                viewModel.sessionsDisposable::handleError);
                        viewModel.loadAgendaComponentUseCase.execute(new LoadAgendaDomainBody(agenda.eventId, agenda.id)).subscribe(load);
                        viewModel.disposables.a(load);
                    }
                }, viewModel.sessionsDisposable::handleError);
                viewModel.checkIfComponentDataIsLoadedUseCase.checkAccess(new CheckIfComponentDataIsLoadedDomainBody(agenda)).subscribe(loaded);
                viewModel.disposables.a(loaded);
                Observable<List> days = viewModel.observeAgendaSessionsUseCase.execute(new GeneralScheduleDomainBody(agenda.id));
                return Flowable.toLiveData(days.doAfterNext(viewModel.componentsSource::postValue), BackpressureStrategy.LATEST);
            }
            case 2: {
                List sessions = new ArrayList();
                for (Object day : (List) value) {
                    sessions.addAll(((DaySessions) day).sessions);
                }
                return sessions;
            }
            default: {
                for (Object day : (List) value) {
                    if (!((DaySessions) day).sessions.isEmpty()) {
                        return false;
                    }
                }
                return true;
            }
        }
    }
}
