package com.quaderel.app.ui.global.profile.userprofile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** getUser's error step: the failure goes to successSubject, the screen's network state. (Kotlin lambda $3) */
public final class UserProfileViewModel$getUser$3 implements Function1<Object, Unit> {

    public final UserProfileViewModel viewModel;

    public UserProfileViewModel$getUser$3(UserProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Object throwable) {
        viewModel.successSubject.handleError((Throwable) throwable);
        return Unit.INSTANCE;
    }
}
