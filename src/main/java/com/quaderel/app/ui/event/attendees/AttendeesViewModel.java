package com.quaderel.app.ui.event.attendees;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.attendees.usecase.GetAttendeesCountUseCase;
import app.attendees.usecase.GetAttendeesSearchUseCase;

import com.quaderel.app.ui.event.agenda.session.SessionDescriptionFunction;

import java.util.ArrayList;
import java.util.List;

/**
 * Attendees of an event or of a session: post an AttendeesSource to source; attendees follows it
 * (SessionDescriptionFunction kind 2), filtered by the selected user tag ids.
 */
public final class AttendeesViewModel extends ViewModel {
    public final GetAttendeesSearchUseCase attendeesSearchUseCase;
    public final GetAttendeesCountUseCase attendeesCountUseCase;

    public final MutableLiveData source = new MutableLiveData();
    public final LiveData attendees;

    /** Ids of the user tags the list is filtered by (empty = all attendees). */
    public final List<Integer> selectedTagIds = new ArrayList<>();

    public AttendeesViewModel(GetAttendeesSearchUseCase _attendeesSearchUseCase, GetAttendeesCountUseCase _attendeesCountUseCase) {
        attendeesSearchUseCase = _attendeesSearchUseCase;
        attendeesCountUseCase = _attendeesCountUseCase;
        attendees = Transformations.switchMap(source, new SessionDescriptionFunction(this, 2));
    }

    public final ArrayList getUserTagIds() {
        return new ArrayList<>(selectedTagIds);
    }
}
