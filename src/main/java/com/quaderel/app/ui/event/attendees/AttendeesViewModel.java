package com.quaderel.app.ui.event.attendees;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.attendees.domain.LoadAttendeesFromAgendaSessionDomainBody;
import app.attendees.domain.LoadAttendeesFromEventDomainBody;
import app.attendees.usecase.GetAttendeesByGroupUseCase;
import app.attendees.usecase.GetAttendeesCountUseCase;
import app.attendees.usecase.GetAttendeesSearchUseCase;
import app.attendees.usecase.GetAttendeesUseCase;

import events.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;

import com.quaderel.app.ui.event.agenda.session.SessionDescriptionFunction;

import java.util.ArrayList;
import java.util.List;

/**
 * Attendees of an event or of a session: post an AttendeesSource to source; attendees follows it
 * (SessionDescriptionFunction kind 2), filtered by the selected user tag ids. load() fetches the
 * source's first page of attendees from the server into the stored ones; a failure goes to errors.
 */
public final class AttendeesViewModel extends ViewModel {
    public final GetAttendeesSearchUseCase attendeesSearchUseCase;
    public final GetAttendeesCountUseCase attendeesCountUseCase;

    public final MutableLiveData source = new MutableLiveData();
    public final LiveData attendees;

    /** Ids of the user tags the list is filtered by (empty = all attendees). */
    public final List<Integer> selectedTagIds = new ArrayList<>();

    public final GetAttendeesByGroupUseCase loadEventAttendeesUseCase;
    public final GetAttendeesUseCase loadSessionAttendeesUseCase;

    /** The network state of a failed load. */
    public final SchedulerProvider errors = new SchedulerProvider();

    private final CompositeDisposable disposables = new CompositeDisposable();

    public AttendeesViewModel(GetAttendeesSearchUseCase _attendeesSearchUseCase, GetAttendeesCountUseCase _attendeesCountUseCase,
            GetAttendeesByGroupUseCase _loadEventAttendeesUseCase, GetAttendeesUseCase _loadSessionAttendeesUseCase) {
        attendeesSearchUseCase = _attendeesSearchUseCase;
        attendeesCountUseCase = _attendeesCountUseCase;
        loadEventAttendeesUseCase = _loadEventAttendeesUseCase;
        loadSessionAttendeesUseCase = _loadSessionAttendeesUseCase;
        attendees = Transformations.switchMap(source, new SessionDescriptionFunction(this, 2));
    }

    public final ArrayList getUserTagIds() {
        return new ArrayList<>(selectedTagIds);
    }

    /** Fetches the first page of the source's attendees (stored, so attendees shows them). */
    public final void load(AttendeesSource source) {
        io.reactivex.Single page = source instanceof AttendeesSource.Session
                ? loadSessionAttendeesUseCase.execute(new LoadAttendeesFromAgendaSessionDomainBody(((AttendeesSource.Session) source).eventId, source.id, 40, null))
                : loadEventAttendeesUseCase.execute(new LoadAttendeesFromEventDomainBody(source.id, null));
        disposables.add(page.subscribe(Functions.emptyConsumer(), throwable -> errors.handleError((Throwable) throwable)));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
