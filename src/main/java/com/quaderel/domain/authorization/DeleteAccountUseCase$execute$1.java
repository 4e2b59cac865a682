package com.quaderel.domain.authorization;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import settings.AppSettingsHolder;

/**
 * The doOnSuccess step of DeleteAccountUseCase.execute: the server has removed the user, so the
 * session's tokens and the current event are forgotten, and isUserLoggedIn is false from then on.
 */
public final class DeleteAccountUseCase$execute$1 implements Function1<Object, Unit> {

    public final DeleteAccountUseCase useCase;

    public DeleteAccountUseCase$execute$1(DeleteAccountUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public Unit invoke(Object deleted) {
        // Both casts require the repositories to be AppSettingsHolder, the class that keeps the session.
        ((AppSettingsHolder) this.useCase.authorizationRepository).clearTokens();
        ((AppSettingsHolder) this.useCase.storageRepository).clear();
        return Unit.INSTANCE;
    }
}
