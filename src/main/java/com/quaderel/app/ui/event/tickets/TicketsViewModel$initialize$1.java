package com.quaderel.app.ui.event.tickets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The signed-in user is known: the ticket lists start observing the stored tickets, and the server's are loaded. */
public final class TicketsViewModel$initialize$1 implements Function1<Object, Unit> {
    public final EventTicketsViewModel viewModel;

    public TicketsViewModel$initialize$1(EventTicketsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Object user) {
        viewModel.ticketsLiveData.setValue(user);
        viewModel.loadUserTickets();
        return Unit.INSTANCE;
    }
}
