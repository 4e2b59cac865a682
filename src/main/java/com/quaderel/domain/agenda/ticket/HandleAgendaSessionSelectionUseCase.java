/*
 * Turns a session-selection request into a reactive chain whose real work sits in a flat-mapping
 * function that is given this use case. Wrapping the body in Single.just lets that function
 * receive the body and return whatever Single it builds. Through this instance's public fields,
 * the function can reach the settings and authorization repositories and the my-schedule,
 * buy-ticket and delete-ticket use cases. The Single it returns decides the final value or error.
 */
package com.quaderel.domain.agenda.ticket;

import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.Single;


import app.repository.SettingsRepository;
import app.repository.AuthorizationRepository;

import app.agenda.tickets.BuyAgendaSessionTicketUseCase;
import app.agenda.tickets.DeleteAgendaSessionTicketUseCase;
import app.agenda.tickets.HandleAgendaSessionSelectionDomainBody;

import com.quaderel.domain.agenda.myschedule.usecase.ChangeMyScheduleUseCase;

import bl.RxFunction;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

public final class HandleAgendaSessionSelectionUseCase extends UseCase {

    /**
     * Each of these fields is assigned once in the constructor and read by the flat-mapping
     * function through the instance it holds.
     */
    public final SettingsRepository storageRepository;
    public final AuthorizationRepository authorizationRepository;
    public final ChangeMyScheduleUseCase changeMyScheduleUseCase;
    public final BuyAgendaSessionTicketUseCase buyAgendaSessionTicketUseCase;
    public final DeleteAgendaSessionTicketUseCase deleteAgendaSessionTicketUseCase;

    public HandleAgendaSessionSelectionUseCase(
            final SettingsRepository _storageRepository,
            final AuthorizationRepository _authorizationRepository,
            final ChangeMyScheduleUseCase _changeMyScheduleUseCase,
            final BuyAgendaSessionTicketUseCase _buyAgendaSessionTicketUseCase,
            final DeleteAgendaSessionTicketUseCase _deleteAgendaSessionTicketUseCase,
            final SchedulersFacade facade
    ) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.storageRepository = _storageRepository;
        this.authorizationRepository = _authorizationRepository;
        this.changeMyScheduleUseCase = _changeMyScheduleUseCase;
        this.buyAgendaSessionTicketUseCase = _buyAgendaSessionTicketUseCase;
        this.deleteAgendaSessionTicketUseCase = _deleteAgendaSessionTicketUseCase;
    }

    /**
     * Only the Single.just wrapper is built here; the function runs on subscription. A null body
     * makes Single.just throw NullPointerException at once, before any Single is returned.
     */
    public final Single execute(final HandleAgendaSessionSelectionDomainBody domainBody) {
        final Single domainBodySingle = Single.just(domainBody);
        final HandleAgendaSessionSelectionUseCase$execute$1 function =
                new HandleAgendaSessionSelectionUseCase$execute$1(this);
        return applySchedulers(
                new SingleFlatMap(domainBodySingle, new RxFunction(17, function)));
    }
}
