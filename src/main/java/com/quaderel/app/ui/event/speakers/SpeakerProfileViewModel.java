package com.quaderel.app.ui.event.speakers;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import com.quaderel.domain.agenda.ticket.HandleAgendaSessionSelectionUseCase;
import com.quaderel.domain.speakers.usecase.LoadSpeakerUseCase;

import speakerusecases.GetSessionsForSpeakerUseCase;
import speakerusecases.ObserveSpeakerUseCase;

import providers.SchedulerProvider;

import wr.g_2;

/**
 * Holds speaker profile state: the speaker, that speaker's sessions and session selection.
 */
public final class SpeakerProfileViewModel extends ViewModel {

    public final GetSessionsForSpeakerUseCase getSessionsForSpeakerUseCase;

    public final ObserveSpeakerUseCase observeSpeakerUseCase;

    public final LoadSpeakerUseCase loadSpeakerUseCase;

    public final HandleAgendaSessionSelectionUseCase handleAgendaSessionSelectionUseCase;

    public final rt.c_2 speakerLiveData;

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
        speakerLiveData = kotlin.a_2.c(new SpeakerProfileViewModel$speakerLiveData$2(this));
        sessionSelectionLiveData = new h0_2(1);
        sessionsLiveData = new j0_2();
        errorSubject = new SchedulerProvider();
    }

    @Override
    public final void onCleared() {
        disposables.c();
    }
}
