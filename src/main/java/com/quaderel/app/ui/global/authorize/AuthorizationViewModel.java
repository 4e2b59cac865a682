package com.quaderel.app.ui.global.authorize;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import events.SchedulerProvider;

/**
 * Login and registration: ViewModelCallback kind 12 posts AuthorizationUIModel.Success into authorizedEvents when the server accepts.
 */
public final class AuthorizationViewModel extends ViewModel {

    public final SchedulerProvider authorizedEvents = new SchedulerProvider();
}
