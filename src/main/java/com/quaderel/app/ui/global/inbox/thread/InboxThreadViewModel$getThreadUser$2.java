package com.quaderel.app.ui.global.inbox.thread;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** InboxThreadViewModel.loadThreadUser error: the network state goes to sendErrorEvents (the screen's network observer); threadUser keeps its value. */
public final class InboxThreadViewModel$getThreadUser$2 implements Function1 {
    public final InboxThreadViewModel viewModel;

    public InboxThreadViewModel$getThreadUser$2(InboxThreadViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object throwable) {
        viewModel.sendErrorEvents.handleError((Throwable) throwable);
        return Unit.INSTANCE;
    }
}
