/*
 * Logs a failed later-page load through Timber and changes no state in the view model, so no page
 * state is posted for the failure.
 */
package com.quaderel.app.ui.global.notifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/** NotificationsViewModel.loadNotificationPage's error step for a later page: only logged. (Kotlin lambda $1$3) */
public final class NotificationsViewModel$loadNotificationPage$1$3 implements Function1<Object, Unit> {

    public final NotificationsViewModel viewModel;

    public NotificationsViewModel$loadNotificationPage$1$3(NotificationsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Object value) {
        // The failure arrives untyped as Object and must be a Throwable for this cast.
        Timber.e((Throwable) value);
        return Unit.INSTANCE;
    }
}
