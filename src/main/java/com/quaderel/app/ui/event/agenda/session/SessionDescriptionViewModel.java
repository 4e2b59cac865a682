/*
 * Holds the state behind a session description screen as observable holders created in the
 * constructor, plus two actions that run one-shot use cases. Speakers are derived with switchMap
 * over sessionTrigger using SessionDescriptionFunction kind 0, so each session set on the trigger
 * replaces the speaker stream that came before. handleSessionSelection and loadAttendees each
 * subscribe a Single, send its success and error to handler objects through switch wrappers, and
 * add the subscription to a shared CompositeDisposable that b() clears. loadAttendees reads the
 * eventId field, so that field has to be set before it is called.
 */
package com.quaderel.app.ui.event.agenda.session;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.LiveData;

import agenda2.AgendaSessionDomainModel;
import agenda2.ObserveAgendaSessionsInteractor;
import agenda2.ObserveSpeakersInteractor;

import app.agenda.tickets.HandleAgendaSessionSelectionDomainBody;
import app.attendees.domain.LoadAttendeesFromAgendaSessionDomainBody;
import app.attendees.usecase.GetAttendeesCountUseCase;
import app.attendees.usecase.GetAttendeesUseCase;
import rxconsumers.SwitchConsumer;
import app.repository.SettingsRepository;

import androidx.lifecycle.Transformations;

import com.quaderel.domain.agenda.ObserveNestedAgendaSessionsUseCase;
import com.quaderel.domain.agenda.ObserveSessionUseCase;
import com.quaderel.domain.agenda.myschedule.usecase.SetReminderForAgendaSessionUseCase;
import com.quaderel.domain.agenda.ticket.HandleAgendaSessionSelectionUseCase;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;

import attachments.ObserveAttachmentsFromAgendaSessionUseCase;

import events.SchedulerProvider;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import preferences.AgendaSharedPreferencesRepository;

import io.reactivex.disposables.CompositeDisposable;

import rating.LoadAgendaSessionRatingUseCase;
import rating.LoadMyAgendaSessionRatingUseCase;
import rating.ObserveAgendaSessionRatingFromDBUseCase;

import io.reactivex.Single;

import rxfunctions.SwitchFunction;

import wr.Intrinsics;

public final class SessionDescriptionViewModel extends a1_2 {
    public final AgendaSharedPreferencesRepository agendaSharedPreferencesRepository;
    public final SettingsRepository storageRepository;
    public final GetCurrentEventUseCase getCurrentEventUseCase;
    public final ObserveAgendaSessionsInteractor loadSessionUseCase;
    /**
     * Source of the speakers stream; until a session is set on it, the switchMap function never
     * runs and speakers emits nothing.
     */
    public final j0_2 sessionTrigger;
    public final ObserveSpeakersInteractor observeSpeakerCategoriesFromSessionUseCase;
    public final ObserveNestedAgendaSessionsUseCase observeNestedAgendaSessionsUseCase;
    public final ObserveSessionUseCase observeSessionUseCase;
    public final ObserveAttachmentsFromAgendaSessionUseCase observeAttachmentsFromAgendaSessionUseCase;
    public final GetAttendeesCountUseCase observeAttendeesFromAgendaSessionUseCase;
    public final SetReminderForAgendaSessionUseCase setReminderForAgendaSessionUseCase;
    public final ObserveAgendaSessionRatingFromDBUseCase observeAgendaSessionRatingFromDBUseCase;
    public final HandleAgendaSessionSelectionUseCase handleAgendaSessionSelectionUseCase;
    public final LoadAgendaSessionRatingUseCase loadAgendaSessionRatingUseCase;
    public final LoadMyAgendaSessionRatingUseCase loadMyAgendaSessionRatingUseCase;
    public final GetAttendeesUseCase loadAttendeesFromAgendaSessionUseCase;
    /**
     * Derived, not assigned directly: each new value of sessionTrigger makes switchMap drop the
     * previous speaker stream and observe the one returned by kind 0.
     */
    public final LiveData speakers;
    public final j0_2 ratingLiveData;
    public final j0_2 myRatingLiveData;
    public final j0_2 attachmentsLiveData;
    public final j0_2 attendeesLiveData;
    public final h0_2 ratingMediator;
    public final h0_2 attendeesMediator;
    public final SchedulerProvider reminderEvent;
    public final j0_2 selectedSession;
    /**
     * Read by loadAttendees when building its request; it stays 0 until something assigns it.
     */
    public int eventId;
    public int sessionId;
    /**
     * Owns every observer subscribed by the two action methods, so one clear in b() ends all of
     * them.
     */
    public final CompositeDisposable disposables;

    /**
     * Each dependency is null-checked under its own parameter name before any field is stored, so
     * a missing one fails at construction rather than at first use.
     */
    public SessionDescriptionViewModel(SettingsRepository _storageRepository, ObserveSessionUseCase _observeSessionUseCase, ObserveAgendaSessionsInteractor _loadSessionUseCase, ObserveSpeakersInteractor _observeSpeakerCategoriesFromSessionUseCase, LoadAgendaSessionRatingUseCase _loadAgendaSessionRatingUseCase, ObserveAgendaSessionRatingFromDBUseCase _observeAgendaSessionRatingFromDBUseCase, LoadMyAgendaSessionRatingUseCase _loadMyAgendaSessionRatingUseCase, GetAttendeesUseCase _loadAttendeesFromAgendaSessionUseCase, GetAttendeesCountUseCase _observeAttendeesFromAgendaSessionUseCase, SetReminderForAgendaSessionUseCase _setReminderForAgendaSessionUseCase, GetCurrentEventUseCase _getCurrentEventUseCase, ObserveAttachmentsFromAgendaSessionUseCase _observeAttachmentsFromAgendaSessionUseCase, HandleAgendaSessionSelectionUseCase _handleAgendaSessionSelectionUseCase, AgendaSharedPreferencesRepository _agendaSharedPreferencesRepository, ObserveNestedAgendaSessionsUseCase _observeNestedAgendaSessionsUseCase) {
        Intrinsics.i(_storageRepository, "_storageRepository");
        Intrinsics.i(_observeSessionUseCase, "_observeSessionUseCase");
        Intrinsics.i(_loadSessionUseCase, "_loadSessionUseCase");
        Intrinsics.i(_observeSpeakerCategoriesFromSessionUseCase, "_observeSpeakerCategoriesFromSessionUseCase");
        Intrinsics.i(_loadAgendaSessionRatingUseCase, "_loadAgendaSessionRatingUseCase");
        Intrinsics.i(_observeAgendaSessionRatingFromDBUseCase, "_observeAgendaSessionRatingFromDBUseCase");
        Intrinsics.i(_loadMyAgendaSessionRatingUseCase, "_loadMyAgendaSessionRatingUseCase");
        Intrinsics.i(_loadAttendeesFromAgendaSessionUseCase, "_loadAttendeesFromAgendaSessionUseCase");
        Intrinsics.i(_observeAttendeesFromAgendaSessionUseCase, "_observeAttendeesFromAgendaSessionUseCase");
        Intrinsics.i(_setReminderForAgendaSessionUseCase, "_setReminderForAgendaSessionUseCase");
        Intrinsics.i(_getCurrentEventUseCase, "_getCurrentEventUseCase");
        Intrinsics.i(_observeAttachmentsFromAgendaSessionUseCase, "_observeAttachmentsFromAgendaSessionUseCase");
        Intrinsics.i(_handleAgendaSessionSelectionUseCase, "_handleAgendaSessionSelectionUseCase");
        Intrinsics.i(_agendaSharedPreferencesRepository, "_agendaSharedPreferencesRepository");
        Intrinsics.i(_observeNestedAgendaSessionsUseCase, "_observeNestedAgendaSessionsUseCase");
        this.storageRepository = _storageRepository;
        this.observeSessionUseCase = _observeSessionUseCase;
        this.loadSessionUseCase = _loadSessionUseCase;
        this.observeSpeakerCategoriesFromSessionUseCase = _observeSpeakerCategoriesFromSessionUseCase;
        this.loadAgendaSessionRatingUseCase = _loadAgendaSessionRatingUseCase;
        this.observeAgendaSessionRatingFromDBUseCase = _observeAgendaSessionRatingFromDBUseCase;
        this.loadMyAgendaSessionRatingUseCase = _loadMyAgendaSessionRatingUseCase;
        this.loadAttendeesFromAgendaSessionUseCase = _loadAttendeesFromAgendaSessionUseCase;
        this.observeAttendeesFromAgendaSessionUseCase = _observeAttendeesFromAgendaSessionUseCase;
        this.setReminderForAgendaSessionUseCase = _setReminderForAgendaSessionUseCase;
        this.getCurrentEventUseCase = _getCurrentEventUseCase;
        this.observeAttachmentsFromAgendaSessionUseCase = _observeAttachmentsFromAgendaSessionUseCase;
        this.handleAgendaSessionSelectionUseCase = _handleAgendaSessionSelectionUseCase;
        this.agendaSharedPreferencesRepository = _agendaSharedPreferencesRepository;
        this.observeNestedAgendaSessionsUseCase = _observeNestedAgendaSessionsUseCase;
        // Created before any action can run, so both action methods always have a container to add
        // their observers to.
        this.disposables = new CompositeDisposable();
        // Must be assigned before speakers, because switchMap takes this field as its source at
        // that moment and would otherwise receive null.
        this.sessionTrigger = new j0_2();
        // Speakers follow the session pushed into sessionTrigger
        this.speakers = Transformations.switchMap(this.sessionTrigger, new SessionDescriptionFunction(this, 0));
        this.ratingLiveData = new j0_2();
        this.myRatingLiveData = new j0_2();
        this.attachmentsLiveData = new j0_2();
        this.attendeesLiveData = new j0_2();
        this.ratingMediator = new h0_2(1);
        this.attendeesMediator = new h0_2(1);
        this.reminderEvent = new SchedulerProvider();
        this.selectedSession = new j0_2();
    }

    /**
     * Clears the disposables, which disposes every pending selection and attendee observer; clear,
     * unlike dispose, leaves the container usable for later additions.
     */
    @Override
    public final void b() {
        this.disposables.clear();
    }

    /**
     * The request combines the eventId argument, not the field, with the session's
     * agendaComponentId, the session itself and the attending flag.
     */
    public final void handleSessionSelection(int eventId, AgendaSessionDomainModel session, boolean isAttending) {
        Intrinsics.i(session, "session");
        HandleAgendaSessionSelectionDomainBody handleAgendaSessionSelectionDomainBody = new HandleAgendaSessionSelectionDomainBody(eventId, session.agendaComponentId, session, isAttending);
        Single selectionResult = this.handleAgendaSessionSelectionUseCase.execute(handleAgendaSessionSelectionDomainBody);
        // The success handler gets the attending flag, the session and this view model, so it can
        // react to the outcome of this specific selection.
        HandleSessionSelectionObserver onSuccess = new HandleSessionSelectionObserver(isAttending,
                session, this);
        SwitchFunction successConsumer = new SwitchFunction(6, onSuccess);
        HandleSessionSelectionError onError = new HandleSessionSelectionError(this);
        SwitchFunction errorConsumer = new SwitchFunction(7, onError);
        // The observer calls exactly one of the two consumers: the success one with the Single's
        // value, or the error one with its failure.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
        selectionResult.subscribe(observer);
        // Added after subscribing so that b() can dispose it; without this, a result arriving
        // after b() would still reach the handlers.
        this.disposables.add(observer);
    }

    /**
     * Uses the eventId field together with the sessionId argument; with the field never set, the
     * request is built for event 0.
     */
    public final void loadAttendees(int sessionId) {
        // The literal 5 and the null are passed to the request as they stand, with no caller able
        // to change them.
        LoadAttendeesFromAgendaSessionDomainBody loadAttendeesFromAgendaSessionDomainBody = new LoadAttendeesFromAgendaSessionDomainBody(this.eventId, sessionId, 5, null);
        Single attendeesResult = this.loadAttendeesFromAgendaSessionUseCase.execute(loadAttendeesFromAgendaSessionDomainBody);
        LoadAttendeesSuccessHandler onSuccess = new LoadAttendeesSuccessHandler(this);
        // Success and error are sent to handlers that receive this view model, so they can update
        // its holders once the Single ends.
        SwitchConsumer successConsumer = new SwitchConsumer(27, onSuccess);
        LoadAttendeesErrorHandler onError = new LoadAttendeesErrorHandler(this);
        SwitchConsumer errorConsumer = new SwitchConsumer(28, onError);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
        // The subscription is added to disposables right after it starts, so clearing the view
        // model disposes the observer even while the load is still running.
        attendeesResult.subscribe(observer);
        this.disposables.add(observer);
    }

}
