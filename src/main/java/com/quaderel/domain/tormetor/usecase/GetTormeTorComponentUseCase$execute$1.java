package com.quaderel.domain.tormetor.usecase;

import app.event.domain.EventIdDomainBody;

import events.FormSelectedEvent;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The flatMap step of GetTormeTorComponentUseCase.execute: hands on the event's lead scan
 * component, the first of those read from the local store for the event of {@code argument}
 * (FormSelectedEvent of null when the event has none, which hides the lead scan action).
 */
public final class GetTormeTorComponentUseCase$execute$1 implements Function1<Object, Single<FormSelectedEvent<Object>>> {

    public final GetTormeTorComponentUseCase useCase;
    public final EventIdDomainBody argument;

    public GetTormeTorComponentUseCase$execute$1(GetTormeTorComponentUseCase useCase, EventIdDomainBody argument) {
        this.useCase = useCase;
        this.argument = argument;
    }

    @Override
    public Single<FormSelectedEvent<Object>> invoke(Object components) {
        Intrinsics.checkNotNullParameter(components, "components");
        List<?> found = (List<?>) components;
        return Single.just(new FormSelectedEvent<>(found.isEmpty() ? null : found.get(0)));
    }
}
