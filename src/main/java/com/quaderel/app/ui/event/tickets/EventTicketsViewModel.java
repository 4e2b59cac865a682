/*
 * Holds the ticket state for the event tickets screens. ticketsLiveData is the single source from
 * which eventTickets and agendaSessionTickets are derived with switchMap, using
 * TicketReservationsMapper variants 0 and 1. initialize loads the local current user, and
 * loadUserTickets fetches the user's tickets through ticket storage. Each of the two routes its
 * results to handler classes. Both subscriptions go into disposables, and b() clears that
 * container.
 */
package com.quaderel.app.ui.event.tickets;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.j0_2;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import com.quaderel.data.storage.ticket.TicketStorage;

import events.SchedulerProvider;

import ticketusecase.LoadUserTicketsUseCase;
import ticketusecase.ObserveAgendaSessionTicketsUseCase;
import ticketusecase.ObserveEventTicketsUseCase;

import androidx.lifecycle.Transformations;

import quizquestion.CallbackAdapter;

import user.GetLocalCurrentUserUseCase;

import io.reactivex.Single;

import ticketmapper.TicketReservationsMapper;

import kotlin.jvm.internal.Intrinsics;

public final class EventTicketsViewModel extends a1_2 {
    public final us.a_2 disposables;
    public final GetLocalCurrentUserUseCase loadCurrentUserUseCase;
    public final SchedulerProvider messageEvent;
    public final ObserveAgendaSessionTicketsUseCase observeAgendaSessionTicketsUseCase;
    public final ObserveEventTicketsUseCase observeEventTicketsUseCase;
    /**
     * Source for both derived fields; each new value here makes eventTickets and
     * agendaSessionTickets switch to the LiveData their mappers return for that value.
     */
    public final j0_2 ticketsLiveData;
    public final LiveData eventTickets;
    public final LiveData agendaSessionTickets;
    public final LoadUserTicketsUseCase loadUserTicketsUseCase;

    public EventTicketsViewModel(GetLocalCurrentUserUseCase getLocalCurrentUserUseCase, LoadUserTicketsUseCase loadUserTicketsUseCase, ObserveEventTicketsUseCase observeEventTicketsUseCase, ObserveAgendaSessionTicketsUseCase observeAgendaSessionTicketsUseCase) {
        Intrinsics.checkNotNullParameter(getLocalCurrentUserUseCase, "_loadCurrentUser");
        Intrinsics.checkNotNullParameter(loadUserTicketsUseCase, "_loadUserTicketsUseCase");
        Intrinsics.checkNotNullParameter(observeEventTicketsUseCase, "_observeEventTicketsUseCase");
        Intrinsics.checkNotNullParameter(observeAgendaSessionTicketsUseCase, "_observeAgendaSessionTicketsUseCase");
        this.loadCurrentUserUseCase = getLocalCurrentUserUseCase;
        this.loadUserTicketsUseCase = loadUserTicketsUseCase;
        this.observeEventTicketsUseCase = observeEventTicketsUseCase;
        this.observeAgendaSessionTicketsUseCase = observeAgendaSessionTicketsUseCase;
        this.disposables = new us.a_2(0);
        this.messageEvent = new SchedulerProvider();
        new SchedulerProvider();
        this.ticketsLiveData = new j0_2();
        // switchMap stops following the LiveData built for the previous source value. A derived
        // value is only computed while something observes the derived LiveData.
        this.eventTickets = Transformations.switchMap(this.ticketsLiveData, new TicketReservationsMapper(this, 0));
        this.agendaSessionTickets = Transformations.switchMap(this.ticketsLiveData, new TicketReservationsMapper(this, 1));
    }

    @Override
    public final void b() {
        this.disposables.c();
    }

    public final void initialize() {
        Single currentUserSingle = this.loadCurrentUserUseCase.execute();
        // Only the success handler receives this view model; the error handler is a shared
        // INSTANCE that is not given this view model.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new CallbackAdapter(15, new TicketsViewModel$initialize$1(this)), new CallbackAdapter(16, TicketsViewModel$initialize$2.INSTANCE));
        currentUserSingle.subscribe(observer);
        this.disposables.a(observer);
    }

    public final void loadUserTickets() {
        LoadUserTicketsUseCase loadUserTicketsUseCase = this.loadUserTicketsUseCase;
        // The use case's own ticketStorage supplies the input that is passed back into its execute
        // call.
        Single ticketsSingle = loadUserTicketsUseCase.execute(((TicketStorage) loadUserTicketsUseCase.ticketStorage).loadUserTickets());
        // Here the roles flip: the success handler is the shared INSTANCE, and only the error
        // handler is given this view model.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new CallbackAdapter(17, TicketsViewModel$loadUserTickets$1.INSTANCE), new CallbackAdapter(18, new TicketsViewModel$loadUserTickets$2(this)));
        ticketsSingle.subscribe(observer);
        this.disposables.a(observer);
    }
}
