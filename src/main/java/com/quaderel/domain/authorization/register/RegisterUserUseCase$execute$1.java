package com.quaderel.domain.authorization.register;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The doOnSuccess step of RegisterUserUseCase.execute. The registration answers only whether it
 * was accepted (RegisterUserMapper): the account waits for its e-mail confirmation and no tokens
 * come, so there is nothing to keep; the user signs in once confirmed.
 */
public final class RegisterUserUseCase$execute$1 implements Function1<Object, Unit> {

    public final RegisterUserUseCase useCase;

    public RegisterUserUseCase$execute$1(RegisterUserUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public Unit invoke(Object accepted) {
        return Unit.INSTANCE;
    }
}
