package com.quaderel.app.ui.event.agenda.generalschedule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A failed availability check is logged; the stored sessions stay shown. */
public final class GeneralScheduleViewModel$loadAgendaComponent$2 implements Function1<Object, Unit> {
    public static final GeneralScheduleViewModel$loadAgendaComponent$2 INSTANCE = new GeneralScheduleViewModel$loadAgendaComponent$2();

    @Override
    public Unit invoke(Object throwable) {
        ((Throwable) throwable).printStackTrace();
        return Unit.INSTANCE;
    }
}
