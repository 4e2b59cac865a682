package com.quaderel.domain.agenda.ticket;

import agenda2.AgendaSessionDomainModel;

import app.agenda.tickets.AgendaSessionTicketDomainModel;
import app.agenda.tickets.BuyAgendaSessionTicketDomainBody;
import app.agenda.tickets.BuyAgendaSessionTicketUseCase;
import app.agenda.tickets.DeleteAgendaSessionTicketDomainBody;
import app.agenda.tickets.DeleteAgendaSessionTicketUseCase;
import app.agenda.tickets.HandleAgendaSessionSelectionDomainBody;

import attendance.SessionAttendance;

import com.quaderel.data.storage.agenda.SessionsStorage;

import io.reactivex.Single;
import io.reactivex.internal.functions.Functions;

import java.util.Collections;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ol.ChangeMyScheduleDomainBody;

import org.joda.time.DateTime;

import settings.AppSettingsHolder;

/**
 * What HandleAgendaSessionSelectionUseCase.execute does with the selection. A session without
 * tickets is joined or left through the user's schedule (the attendance is sent, or kept on the
 * device without a connection or for a guest, and given to the user who signs in). A session with
 * tickets needs a signed-in user (IllegalStateException otherwise, which the session screen shows
 * as access denied): selecting buys its first ticket, unselecting returns it. Emits true.
 */
public final class HandleAgendaSessionSelectionUseCase$execute$1 extends Lambda implements Function1 {
    public final HandleAgendaSessionSelectionUseCase useCase;

    public HandleAgendaSessionSelectionUseCase$execute$1(HandleAgendaSessionSelectionUseCase useCase) {
        super(1);
        this.useCase = useCase;
    }

    @Override
    public final Object invoke(Object value) {
        HandleAgendaSessionSelectionDomainBody body = (HandleAgendaSessionSelectionDomainBody) value;
        AgendaSessionDomainModel session = body.session;
        if (session.tickets.isEmpty()) {
            String userId = ((AppSettingsHolder) useCase.storageRepository).getUserId();
            SessionAttendance attendance = new SessionAttendance(session.sessionId, body.eventId,
                    body.isSelected ? "join" : "leave", new DateTime().toString(), userId);
            // A guest's attendance is kept on the device (no session id to send it under).
            Integer sentSessionId = useCase.authorizationRepository.isUserLoggedIn() ? session.sessionId : null;
            return useCase.changeMyScheduleUseCase.execute(
                    new ChangeMyScheduleDomainBody(body.eventId, sentSessionId, Collections.singletonList(attendance)));
        }
        if (!useCase.authorizationRepository.isUserLoggedIn()) {
            return Single.error(new IllegalStateException("A session ticket needs a signed-in user"));
        }
        AgendaSessionTicketDomainModel ticket = (AgendaSessionTicketDomainModel) session.tickets.get(0);
        if (body.isSelected) {
            BuyAgendaSessionTicketUseCase buy = useCase.buyAgendaSessionTicketUseCase;
            return buy.applySchedulers(((SessionsStorage) buy.sessionsRepository).buySessionTicket(
                    new BuyAgendaSessionTicketDomainBody(body.eventId, body.componentId, session.sessionId, ticket.id)));
        }
        DeleteAgendaSessionTicketUseCase delete = useCase.deleteAgendaSessionTicketUseCase;
        Single deleted = ((SessionsStorage) delete.sessionsRepository).deleteSessionTicket(
                new DeleteAgendaSessionTicketDomainBody(body.eventId, body.componentId, session.sessionId, ticket.id));
        return delete.applySchedulers(deleted.map(Functions.justFunction(Boolean.TRUE)));
    }
}
