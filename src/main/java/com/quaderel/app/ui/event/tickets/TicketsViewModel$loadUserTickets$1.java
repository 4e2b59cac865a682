package com.quaderel.app.ui.event.tickets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The tickets are stored by the storage; the lists show them through the database. */
public final class TicketsViewModel$loadUserTickets$1 implements Function1<Object, Unit> {
    public static final TicketsViewModel$loadUserTickets$1 INSTANCE = new TicketsViewModel$loadUserTickets$1();

    @Override
    public Unit invoke(Object tickets) {
        return Unit.INSTANCE;
    }
}
