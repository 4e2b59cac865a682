package com.quaderel.app.ui.event.speakers;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import com.quaderel.domain.agenda.ticket.HandleAgendaSessionSelectionUseCase;
import com.quaderel.domain.speakers.usecase.LoadSpeakerUseCase;

import speakerusecases.GetSessionsForSpeakerUseCase;
import speakerusecases.ObserveSpeakerUseCase;

import events.SchedulerProvider;

import wr.g_2;

/**
 * Holds speaker profile state: the speaker, that speaker's sessions and session selection.
 */
public final class SpeakerProfileViewModel extends ViewModel {

    public final GetSessionsForSpeakerUseCase getSessionsForSpeakerUseCase;

    public final ObserveSpeakerUseCase observeSpeakerUseCase;

    public final LoadSpeakerUseCase loadSpeakerUseCase;

    public final HandleAgendaSessionSelectionUseCase handleAgendaSessionSelectionUseCase;

    private final kotlin.Lazy speakerLiveData;

    public final h0_2 sessionSelectionLiveData;

    public final j0_2 sessionsLiveData;

    public final SchedulerProvider errorSubject;

    public final us.a_2 disposables;

    /**
     * -1 is below every zero-based position, so it matches no item until it is assigned.
     */
    public int selectedPosition;

    /**
     * Null until assigned, because the constructor never sets it.
     */
    public String speakerId;


    public SpeakerProfileViewModel(
        GetSessionsForSpeakerUseCase _getSessionsForSpeakerUseCase,
        ObserveSpeakerUseCase _observeSpeakerUseCase,
        LoadSpeakerUseCase _loadSpeakerUseCase,
        HandleAgendaSessionSelectionUseCase _handleAgendaSessionSelectionUseCase
    ) {
        g_2.i(_getSessionsForSpeakerUseCase, "_getSessionsForSpeakerUseCase");
        g_2.i(_observeSpeakerUseCase, "_observeSpeakerUseCase");
        g_2.i(_loadSpeakerUseCase, "_loadSpeakerUseCase");
        g_2.i(_handleAgendaSessionSelectionUseCase, "_handleAgendaSessionSelectionUseCase");
        getSessionsForSpeakerUseCase = _getSessionsForSpeakerUseCase;
        observeSpeakerUseCase = _observeSpeakerUseCase;
        loadSpeakerUseCase = _loadSpeakerUseCase;
        handleAgendaSessionSelectionUseCase = _handleAgendaSessionSelectionUseCase;
        selectedPosition = -1;
        disposables = new us.a_2(0);
        // Receives this while the three fields below are still null, so nothing run with it during
        // construction may read them.
        speakerLiveData = kotlin.LazyKt.lazy(new SpeakerProfileViewModel$speakerLiveData$2(this));
        sessionSelectionLiveData = new h0_2(1);
        sessionsLiveData = new j0_2();
        errorSubject = new SchedulerProvider();
    }

    @Override
    public final void onCleared() {
        disposables.c();
    }

    // Written for the profile screen, which reads these members (the first commit's class held only its fields).

    /** The event the profile was opened in (the screen sets it with the speaker's id). */
    public int eventId;

    /** The stored speaker as it changes (built on first use, for the speaker id set by then). */
    public final androidx.lifecycle.LiveData getSpeakerLiveData() {
        return (androidx.lifecycle.LiveData) speakerLiveData.getValue();
    }

    /** Fetches the speaker's profile from the server; the stored speaker changes with it. */
    public final void loadSpeaker() {
        disposables.a(loadSpeakerUseCase.execute(eventId, speakerId)
                .subscribe(io.reactivex.internal.functions.Functions.emptyConsumer(), throwable -> errorSubject.handleError((Throwable) throwable)));
    }

    /** The speaker's stored sessions, into sessionsLiveData. */
    public final void getSessionsForSpeaker() {
        disposables.a(getSessionsForSpeakerUseCase.execute(speakerId)
                .subscribe(sessions -> sessionsLiveData.setValue(sessions), throwable -> errorSubject.handleError((Throwable) throwable)));
    }

    /** Attends or leaves a session of the list; a session without places left answers SessionTicketLimitExceeded. */
    public final void handleSessionSelection(agenda2.AgendaSessionDomainModel session, boolean isAttending) {
        disposables.a(handleAgendaSessionSelectionUseCase.execute(new app.agenda.tickets.HandleAgendaSessionSelectionDomainBody(
                        eventId, session.agendaComponentId, session, isAttending))
                .subscribe(result -> getSessionsForSpeaker(), throwable -> {
                    if (SpeakersUIModelKt.isTicketLimitExceeded((Throwable) throwable)) {
                        sessionSelectionLiveData.setValue(SessionTicketLimitExceeded.INSTANCE);
                    } else {
                        errorSubject.handleError((Throwable) throwable);
                    }
                }));
    }
}
