package com.quaderel.app.ui.global.settings.password;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import events.SchedulerProvider;

/**
 * Change-password screen: field validation states, the network and loading events, and changePasswordState, where ViewModelCallback kind 21 posts ChangePasswordSuccess.
 */
public final class ChangePasswordViewModel extends ViewModel {

    public final SchedulerProvider changePasswordState = new SchedulerProvider();

    public final SchedulerProvider networkState = new SchedulerProvider();

    public final SchedulerProvider observeScheduler = new SchedulerProvider();

    public final MutableLiveData oldPasswordValidation = new MutableLiveData();

    public final MutableLiveData newPasswordValidation = new MutableLiveData();

    public final MutableLiveData repeatedPasswordValidation = new MutableLiveData();

    public final MutableLiveData fieldsValidated = new MutableLiveData();
}
