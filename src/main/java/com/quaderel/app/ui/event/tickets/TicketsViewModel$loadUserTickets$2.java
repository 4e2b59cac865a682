package com.quaderel.app.ui.event.tickets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A failed load shows the network state it stands for; the stored tickets stay shown. */
public final class TicketsViewModel$loadUserTickets$2 implements Function1<Object, Unit> {
    public final EventTicketsViewModel viewModel;

    public TicketsViewModel$loadUserTickets$2(EventTicketsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Object throwable) {
        viewModel.messageEvent.handleError((Throwable) throwable);
        return Unit.INSTANCE;
    }
}
