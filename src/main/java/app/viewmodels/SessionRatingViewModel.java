/*
 * View model for rating an agenda session: it holds the send, load and get use cases it is built
 * with, a disposables container released in b(), two SchedulerProvider event channels and two h0_2
 * holders; ratingStatus receives the boolean result that ViewModelCallback of kind 0 passes in.
 */
package app.viewmodels;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;

import events.SchedulerProvider;

import app.component.usecase.LoadEventUseCase;

import ratingusecase.SendAgendaSessionRatingUseCase;

import com.quaderel.domain.agenda.rating.usecase.GetAgendaSessionRatingUseCase;

public final class SessionRatingViewModel extends a1_2 {

    public final SendAgendaSessionRatingUseCase sendRatingUseCase;

    public final LoadEventUseCase localComponentUseCase;

    public final GetAgendaSessionRatingUseCase agendaSessionRatingUseCase;

    public final us.a_2 disposables;

    public final SchedulerProvider loadingEvents;

    public final SchedulerProvider errorEvents;

    public final h0_2 ratingResult;

    /**
     * Written by ViewModelCallback kind 0 with the value of a boolean success response.
     */
    public final h0_2 ratingStatus;

    public SessionRatingViewModel(SendAgendaSessionRatingUseCase _sendAgendaSessionRatingUseCase,
            LoadEventUseCase _getLocalComponentUseCase,
            GetAgendaSessionRatingUseCase _getAgendaSessionRatingUseCase) {
        wr.g_2.i(_sendAgendaSessionRatingUseCase, "_sendAgendaSessionRatingUseCase");
        wr.g_2.i(_getLocalComponentUseCase, "_getLocalComponentUseCase");
        wr.g_2.i(_getAgendaSessionRatingUseCase, "_getAgendaSessionRatingUseCase");
        this.sendRatingUseCase = _sendAgendaSessionRatingUseCase;
        this.localComponentUseCase = _getLocalComponentUseCase;
        this.agendaSessionRatingUseCase = _getAgendaSessionRatingUseCase;
        // Created once per view model; b() is the only method shown that releases it.
        this.disposables = new us.a_2(0);
        this.loadingEvents = new SchedulerProvider();
        this.errorEvents = new SchedulerProvider();
        this.ratingResult = new h0_2(1);
        this.ratingStatus = new h0_2(1);
    }

    // Disposes pending subscriptions.
    @Override
    public final void b() {
        this.disposables.c();
    }
}
