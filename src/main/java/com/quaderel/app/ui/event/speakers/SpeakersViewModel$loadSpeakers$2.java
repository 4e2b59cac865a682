package com.quaderel.app.ui.event.speakers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A failed availability check is logged; the stored speakers stay shown. */
public final class SpeakersViewModel$loadSpeakers$2 implements Function1<Object, Unit> {
    public static final SpeakersViewModel$loadSpeakers$2 a = new SpeakersViewModel$loadSpeakers$2();

    @Override
    public Unit invoke(Object throwable) {
        ((Throwable) throwable).printStackTrace();
        return Unit.INSTANCE;
    }
}
