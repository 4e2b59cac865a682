package com.quaderel.app.ui.event.pelravan.person;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.attendees.domain.LoadAttendeesFromComponentDomainBody;
import app.attendees.usecase.GetAttendeesByIdUseCase;
import app.attendees.usecase.GetAttendeesPageUseCase;

import com.quaderel.app.ui.event.agenda.session.SessionDescriptionFunction;
import com.quaderel.domain.pelravan.model.PelraVanPersonSourceDomainModel;

import events.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;

import java.util.Collections;

/**
 * Person picker of a PelraVan (business matching) component: post a
 * PelraVanPersonSourceDomainModel.Attendees to source; attendees lists that component's attendees
 * (SessionDescriptionFunction kind 3). load() fetches the component's first page of attendees
 * (the users with access to it) into the stored ones; a failure goes to errors.
 */
public final class PelraVanPersonViewModel extends ViewModel {
    public final GetAttendeesByIdUseCase attendeesByIdUseCase;
    public final GetAttendeesPageUseCase attendeesPageUseCase;

    public final MutableLiveData source = new MutableLiveData();
    public final LiveData attendees;

    /** The network state of a failed load. */
    public final SchedulerProvider errors = new SchedulerProvider();

    private final CompositeDisposable disposables = new CompositeDisposable();

    public PelraVanPersonViewModel(GetAttendeesByIdUseCase _attendeesByIdUseCase, GetAttendeesPageUseCase _attendeesPageUseCase, app.pelravan.PelraVanUseCase _pelraVanUseCase, app.matching.MatchingActionsUseCase _matchingActionsUseCase, app.matching.MatchingStateUseCase _matchingStateUseCase) {
        attendeesByIdUseCase = _attendeesByIdUseCase;
        attendeesPageUseCase = _attendeesPageUseCase;
        attendees = Transformations.switchMap(source, new SessionDescriptionFunction(this, 3));
    }

    /** Fetches the first page of the component's attendees (stored, so attendees shows them). */
    public final void load(PelraVanPersonSourceDomainModel.Attendees source) {
        disposables.add(attendeesByIdUseCase.execute(new LoadAttendeesFromComponentDomainBody(source.eventId, source.componentId, null,
                Collections.emptyList())).subscribe(Functions.emptyConsumer(), throwable -> errors.handleError((Throwable) throwable)));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
