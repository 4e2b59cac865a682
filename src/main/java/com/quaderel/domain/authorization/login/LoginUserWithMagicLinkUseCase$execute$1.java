package com.quaderel.domain.authorization.login;

import auth.LoginDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import settings.AppSettingsHolder;

/**
 * The doOnSuccess step of LoginUserWithMagicLinkUseCase.execute: keeps the tokens of a successful
 * sign-in with a link in the app settings, as the e-mail sign-in does.
 */
public final class LoginUserWithMagicLinkUseCase$execute$1 implements Function1<Object, Unit> {

    public final LoginUserWithMagicLinkUseCase useCase;

    public LoginUserWithMagicLinkUseCase$execute$1(LoginUserWithMagicLinkUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public Unit invoke(Object response) {
        LoginDomainModel login = (LoginDomainModel) response;
        Intrinsics.checkNotNullParameter(login, "login");
        AppSettingsHolder settings = (AppSettingsHolder) this.useCase.authorizationRepository;
        settings.setToken(login.token);
        settings.setRefreshToken(login.refreshToken);
        settings.setExpirationDate(login.expirationDate);
        return Unit.INSTANCE;
    }
}
