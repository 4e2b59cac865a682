package com.quaderel.domain.authorization.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The doOnSuccess step of LoginUserWithFacebookUseCase.execute: keeps the tokens of a successful
 * sign-in with Facebook, as the e-mail sign-in does.
 */
public final class LoginUserWithFacebookUseCase$execute$1 implements Function1<Object, Unit> {

    public final LoginUserWithFacebookUseCase useCase;

    public LoginUserWithFacebookUseCase$execute$1(LoginUserWithFacebookUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public Unit invoke(Object response) {
        return LoginUserWithEmailUseCase$execute$1.keepTokens(this.useCase.authorizationRepository, response);
    }
}
