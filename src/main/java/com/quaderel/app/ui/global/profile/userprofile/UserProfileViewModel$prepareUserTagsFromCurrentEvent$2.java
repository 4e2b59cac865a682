package com.quaderel.app.ui.global.profile.userprofile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** prepareUserTagsFromCurrentEvent's success step: the event's tags go to pelraVanComponentsLiveData (the fragment shows them as the profile tags). (Kotlin lambda $2) */
public final class UserProfileViewModel$prepareUserTagsFromCurrentEvent$2 implements Function1<Object, Unit> {

    public final UserProfileViewModel viewModel;

    public UserProfileViewModel$prepareUserTagsFromCurrentEvent$2(UserProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Object tags) {
        viewModel.pelraVanComponentsLiveData.setValue(tags);
        return Unit.INSTANCE;
    }
}
