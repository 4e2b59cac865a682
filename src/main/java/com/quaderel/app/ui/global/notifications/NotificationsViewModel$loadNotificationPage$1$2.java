package com.quaderel.app.ui.global.notifications;

import com.quaderel.domain.notifications.NotificationDomainModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import notificationspage.NotificationsPage;
import notificationsstate.NotificationsPageLoaded;

/**
 * NotificationsViewModel.loadNotificationPage's success step for a later page (Kotlin lambda $1$2):
 * posts the page state (last id, no more pages) like ViewModelCallback kind 18 does for the first page.
 */
public final class NotificationsViewModel$loadNotificationPage$1$2 implements Function1<Object, Unit> {

    public final NotificationsViewModel viewModel;

    public NotificationsViewModel$loadNotificationPage$1$2(NotificationsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Object response) {
        if (response instanceof NotificationsPage) {
            NotificationsPage page = (NotificationsPage) response;
            NotificationDomainModel last = (NotificationDomainModel) CollectionsKt.lastOrNull(page.notifications);
            viewModel.refreshState.postValue(new NotificationsPageLoaded(last == null ? null : last.id, !page.hasMore));
        }
        return Unit.INSTANCE;
    }
}
