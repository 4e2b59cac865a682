package com.quaderel.app.ui.global.inbox.thread;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * InboxThreadViewModel.loadInboxMessages error: the network state goes to sendErrorEvents; paging
 * stops (MessagesPageLoaded as last page, same cursor-less state) so the screen is not left
 * "fetching" forever; a reconnect reloads from the screen's cursor.
 */
public final class InboxThreadViewModel$loadInboxMessages$2 implements Function1 {
    public final InboxThreadViewModel viewModel;

    public InboxThreadViewModel$loadInboxMessages$2(InboxThreadViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object throwable) {
        viewModel.sendErrorEvents.handleError((Throwable) throwable);
        viewModel.loadState.setValue(new InboxThreadUIModel.MessagesPageLoaded(true, null));
        return Unit.INSTANCE;
    }
}
