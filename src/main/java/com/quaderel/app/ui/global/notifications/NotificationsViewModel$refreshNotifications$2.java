/*
 * Ends a failed refresh the same way a successful one ends, by posting false to isRefreshing, and
 * then logs the failure.
 */
package com.quaderel.app.ui.global.notifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/** NotificationsViewModel.refreshNotifications's error step: the refresh is over, the error is logged. (Kotlin lambda $2) */
public final class NotificationsViewModel$refreshNotifications$2 implements Function1<Object, Unit> {

    public final NotificationsViewModel viewModel;

    public NotificationsViewModel$refreshNotifications$2(NotificationsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Object value) {
        // Cleared before logging so the spinner stops on failure too. Without this step, the
        // failure would leave isRefreshing unchanged.
        viewModel.isRefreshing.postValue(Boolean.FALSE);
        Timber.e((Throwable) value);
        return Unit.INSTANCE;
    }
}
