package com.quaderel.app.ui.event.tormetor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Error handler of TormeTorViewModel.loadLeadScans' availability check: the error is ignored. */
public final class TormeTorViewModel$loadLeadScans$1$2 implements Function1 {

    public static final TormeTorViewModel$loadLeadScans$1$2 instance = new TormeTorViewModel$loadLeadScans$1$2();

    @Override
    public final Object invoke(Object error) {
        return Unit.INSTANCE;
    }
}
