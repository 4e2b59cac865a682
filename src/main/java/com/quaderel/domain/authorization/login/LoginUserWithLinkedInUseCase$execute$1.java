package com.quaderel.domain.authorization.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The doOnSuccess step of LoginUserWithLinkedInUseCase.execute: keeps the tokens of a successful
 * sign-in with LinkedIn, as the e-mail sign-in does.
 */
public final class LoginUserWithLinkedInUseCase$execute$1 implements Function1<Object, Unit> {

    public final LoginUserWithLinkedInUseCase useCase;

    public LoginUserWithLinkedInUseCase$execute$1(LoginUserWithLinkedInUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public Unit invoke(Object response) {
        return LoginUserWithEmailUseCase$execute$1.keepTokens(this.useCase.authorizationRepository, response);
    }
}
