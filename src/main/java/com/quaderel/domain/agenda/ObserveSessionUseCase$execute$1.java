package com.quaderel.domain.agenda;

import agenda2.AgendaSessionDomainModel;

import com.quaderel.domain.tickets.model.AgendaSessionTicketReservationDomainModel;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Combines the agenda session ticket reservations with the observed session: a session the user
 * holds a ticket reservation for is in their schedule; any other keeps its stored flag.
 * ObserveNestedAgendaSessionsUseCase$execute$1 applies it to each nested session.
 */
public final class ObserveSessionUseCase$execute$1 extends Lambda implements Function2 {
    public static final ObserveSessionUseCase$execute$1 instance = new ObserveSessionUseCase$execute$1();

    public ObserveSessionUseCase$execute$1() {
        super(2);
    }

    @Override
    public final Object invoke(Object reservations, Object session) {
        AgendaSessionDomainModel agendaSession = (AgendaSessionDomainModel) session;
        for (Object reservation : (List) reservations) {
            if (((AgendaSessionTicketReservationDomainModel) reservation).session.id == agendaSession.sessionId) {
                agendaSession.isInMySchedule = Boolean.TRUE;
                break;
            }
        }
        return agendaSession;
    }
}
