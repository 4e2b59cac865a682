package com.quaderel.app.ui.global.profile.userprofile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** getUser's success step: the user's uuid drives the friend status (userUuidLiveData), then the state goes out with the current event's tags. (Kotlin lambda $2) */
public final class UserProfileViewModel$getUser$2 implements Function1<Object, Unit> {

    public final UserProfileViewModel viewModel;

    public UserProfileViewModel$getUser$2(UserProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Object value) {
        UserProfileUIModel.UserLoaded state = (UserProfileUIModel.UserLoaded) value;
        if (!state.user.id.equals(viewModel.userUuidLiveData.getValue())) {
            viewModel.userUuidLiveData.setValue(state.user.id);
        }
        UserProfileViewModel.access$prepareUserTagsFromCurrentEvent(viewModel, state);
        return Unit.INSTANCE;
    }
}
