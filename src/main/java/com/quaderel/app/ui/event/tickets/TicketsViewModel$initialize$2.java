package com.quaderel.app.ui.event.tickets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** No stored user (a guest): the lists stay empty; the error is logged. */
public final class TicketsViewModel$initialize$2 implements Function1<Object, Unit> {
    public static final TicketsViewModel$initialize$2 INSTANCE = new TicketsViewModel$initialize$2();

    @Override
    public Unit invoke(Object throwable) {
        ((Throwable) throwable).printStackTrace();
        return Unit.INSTANCE;
    }
}
