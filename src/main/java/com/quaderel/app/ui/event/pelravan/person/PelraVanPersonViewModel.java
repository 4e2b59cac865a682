package com.quaderel.app.ui.event.pelravan.person;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.attendees.usecase.GetAttendeesPageUseCase;

import com.quaderel.app.ui.event.agenda.session.SessionDescriptionFunction;

/**
 * Person picker of a PelraVan (business matching) component: post a
 * PelraVanPersonSourceDomainModel.Attendees to source; attendees lists that component's attendees
 * (SessionDescriptionFunction kind 3).
 */
public final class PelraVanPersonViewModel extends ViewModel {
    public final GetAttendeesPageUseCase attendeesPageUseCase;

    public final MutableLiveData source = new MutableLiveData();
    public final LiveData attendees;

    public PelraVanPersonViewModel(GetAttendeesPageUseCase _attendeesPageUseCase) {
        attendeesPageUseCase = _attendeesPageUseCase;
        attendees = Transformations.switchMap(source, new SessionDescriptionFunction(this, 3));
    }
}
