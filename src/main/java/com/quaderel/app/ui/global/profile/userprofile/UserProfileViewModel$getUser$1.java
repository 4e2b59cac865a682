package com.quaderel.app.ui.global.profile.userprofile;

import com.quaderel.domain.user.UserDomainModel;

import kotlin.jvm.functions.Function1;

import settings.AppSettingsHolder;

/** getUser's map step: the loaded user as UserLoaded; the video call is hidden on the current user's own profile. (Kotlin lambda $1) */
public final class UserProfileViewModel$getUser$1 implements Function1<Object, UserProfileUIModel.UserLoaded> {

    public final UserProfileViewModel viewModel;

    public UserProfileViewModel$getUser$1(UserProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final UserProfileUIModel.UserLoaded invoke(Object value) {
        UserDomainModel user = (UserDomainModel) value;
        String currentUserUuid = ((AppSettingsHolder) viewModel.storageRepository).getUserUuid();
        return new UserProfileUIModel.UserLoaded(user, user.id.equals(currentUserUuid));
    }
}
