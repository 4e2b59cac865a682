package com.quaderel.domain.agenda;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Combines the agenda session ticket reservations with the nested sessions, marking each one the
 * way ObserveSessionUseCase$execute$1 marks a single session. The order is kept.
 */
public final class ObserveNestedAgendaSessionsUseCase$execute$1 extends Lambda implements Function2 {
    public static final ObserveNestedAgendaSessionsUseCase$execute$1 instance = new ObserveNestedAgendaSessionsUseCase$execute$1();

    public ObserveNestedAgendaSessionsUseCase$execute$1() {
        super(2);
    }

    @Override
    public final Object invoke(Object reservations, Object sessions) {
        List result = new ArrayList();
        for (Object session : (List) sessions) {
            result.add(ObserveSessionUseCase$execute$1.instance.invoke(reservations, session));
        }
        return result;
    }
}
