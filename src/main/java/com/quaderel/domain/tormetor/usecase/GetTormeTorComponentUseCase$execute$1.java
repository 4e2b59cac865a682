package com.quaderel.domain.tormetor.usecase;

import app.event.domain.EventIdDomainBody;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The flatMap step of GetTormeTorComponentUseCase.execute: hands on the lead scan components read
 * from the local store for the event of {@code argument} (an empty list when the event has none,
 * which hides the lead scan action).
 */
public final class GetTormeTorComponentUseCase$execute$1 implements Function1<Object, Single<List<?>>> {

    public final GetTormeTorComponentUseCase useCase;
    public final EventIdDomainBody argument;

    public GetTormeTorComponentUseCase$execute$1(GetTormeTorComponentUseCase useCase, EventIdDomainBody argument) {
        this.useCase = useCase;
        this.argument = argument;
    }

    @Override
    public Single<List<?>> invoke(Object components) {
        Intrinsics.checkNotNullParameter(components, "components");
        return Single.just((List<?>) components);
    }
}
