package com.quaderel.domain.settings.email;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

/** ChangeEmailUseCase.execute's last step (Kotlin lambda $2): the change is done, answer true. */
public final class ChangeEmailUseCase$execute$2 implements Function1<Object, Object> {

    public static final ChangeEmailUseCase$execute$2 INSTANCE = new ChangeEmailUseCase$execute$2();

    @Override
    public final Object invoke(Object value) {
        return Single.just(Boolean.TRUE);
    }
}
