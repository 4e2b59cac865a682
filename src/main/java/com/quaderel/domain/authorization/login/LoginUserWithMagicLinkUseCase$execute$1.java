package com.quaderel.domain.authorization.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The doOnSuccess step of LoginUserWithMagicLinkUseCase.execute: keeps the tokens of a successful
 * sign-in with a link, as the e-mail sign-in does.
 */
public final class LoginUserWithMagicLinkUseCase$execute$1 implements Function1<Object, Unit> {

    public final LoginUserWithMagicLinkUseCase useCase;

    public LoginUserWithMagicLinkUseCase$execute$1(LoginUserWithMagicLinkUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public Unit invoke(Object response) {
        return LoginUserWithEmailUseCase$execute$1.keepTokens(this.useCase.authorizationRepository, response);
    }
}
