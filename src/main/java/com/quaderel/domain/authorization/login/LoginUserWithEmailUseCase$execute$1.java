package com.quaderel.domain.authorization.login;

import app.repository.AuthorizationRepository;
import auth.LoginDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import settings.AppSettingsHolder;

/**
 * The doOnSuccess step of LoginUserWithEmailUseCase.execute: keeps the tokens of a successful login
 * in the app settings (the AuthorizationRepository), so isUserLoggedIn is true from then on.
 */
public final class LoginUserWithEmailUseCase$execute$1 implements Function1<Object, Unit> {

    public final LoginUserWithEmailUseCase useCase;

    public LoginUserWithEmailUseCase$execute$1(LoginUserWithEmailUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public Unit invoke(Object response) {
        return keepTokens(this.useCase.authorizationRepository, response);
    }

    /** Keeps the tokens of a successful login (the other login use cases' steps do the same). */
    public static Unit keepTokens(AuthorizationRepository authorizationRepository, Object response) {
        LoginDomainModel login = (LoginDomainModel) response;
        Intrinsics.checkNotNullParameter(login, "login");
        // The cast requires the repository to be AppSettingsHolder, the class that keeps the tokens.
        AppSettingsHolder settings = (AppSettingsHolder) authorizationRepository;
        settings.setToken(login.token);
        settings.setRefreshToken(login.refreshToken);
        settings.setExpirationDate(login.expirationDate);
        return Unit.INSTANCE;
    }
}
