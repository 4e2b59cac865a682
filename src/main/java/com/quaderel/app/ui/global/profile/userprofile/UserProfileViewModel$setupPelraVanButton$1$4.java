package com.quaderel.app.ui.global.profile.userprofile;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * setupPelraVanButton's success step: on the first load the components set the meeting button
 * (loadingState); when the button was already set up (a tap), they open the meeting: none means
 * not available, otherwise the picker. (Kotlin lambda $1$4)
 */
public final class UserProfileViewModel$setupPelraVanButton$1$4 implements Function1<Object, Unit> {

    public final UserProfileViewModel viewModel;
    public final boolean isPelraVanAlreadyDone;

    public UserProfileViewModel$setupPelraVanButton$1$4(UserProfileViewModel viewModel, boolean isPelraVanAlreadyDone) {
        this.viewModel = viewModel;
        this.isPelraVanAlreadyDone = isPelraVanAlreadyDone;
    }

    @Override
    public final Unit invoke(Object value) {
        List components = (List) value;
        if (!isPelraVanAlreadyDone) {
            viewModel.loadingState.setValue(components);
        } else if (components.isEmpty()) {
            viewModel.toastMessage.setValue(UserProfileUIModel.NotAvailable.INSTANCE);
        } else {
            viewModel.toastMessage.setValue(new UserProfileUIModel.Components(components));
        }
        return Unit.INSTANCE;
    }
}
