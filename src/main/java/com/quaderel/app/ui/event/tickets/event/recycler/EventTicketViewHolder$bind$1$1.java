/*
 * Passes a tapped session ticket to the host's onSessionTicketClick, casting the untyped argument
 * to a session ticket reservation; an argument of any other type throws ClassCastException.
 */
package com.quaderel.app.ui.event.tickets.event.recycler;

import com.quaderel.domain.tickets.model.AgendaSessionTicketReservationDomainModel;
import eventticket.EventTicketHostCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A tapped session ticket of an event ticket card goes to the host. */
public final class EventTicketViewHolder$bind$1$1 implements Function1<Object, Unit> {
    public final EventTicketHostCallbacks hostCallbacks;

    public EventTicketViewHolder$bind$1$1(EventTicketHostCallbacks hostCallbacks) {
        this.hostCallbacks = hostCallbacks;
    }

    @Override
    public Unit invoke(Object sessionTicket) {
        hostCallbacks.onSessionTicketClick((AgendaSessionTicketReservationDomainModel) sessionTicket);
        return Unit.INSTANCE;
    }
}
