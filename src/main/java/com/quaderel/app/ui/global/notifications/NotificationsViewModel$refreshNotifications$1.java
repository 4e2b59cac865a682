/*
 * Posts false to the view model's isRefreshing when a refresh succeeds, and the fragment's
 * onLoadingChanged observer then stops the pull-to-refresh spinner.
 */
package com.quaderel.app.ui.global.notifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/** NotificationsViewModel.refreshNotifications's success step: the refresh is over. (Kotlin lambda $1) */
public final class NotificationsViewModel$refreshNotifications$1 implements Function1<Object, Unit> {

    public final NotificationsViewModel viewModel;

    public NotificationsViewModel$refreshNotifications$1(NotificationsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Object value) {
        // postValue may be called off the main thread, and LiveData hands the value to observers
        // on the main thread.
        viewModel.isRefreshing.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
