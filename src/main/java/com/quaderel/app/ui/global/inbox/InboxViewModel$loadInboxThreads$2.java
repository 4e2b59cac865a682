package com.quaderel.app.ui.global.inbox;

import app.inbox.InboxError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * InboxViewModel.loadInboxThreads error: the list shows InboxError (with its retry) and the
 * network state goes to errorEvents.
 */
public final class InboxViewModel$loadInboxThreads$2 implements Function1<Object, Unit> {
    public final InboxViewModel viewModel;

    public InboxViewModel$loadInboxThreads$2(InboxViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Object throwable) {
        viewModel.selectedThreadId.setValue(InboxError.INSTANCE);
        viewModel.errorEvents.handleError((Throwable) throwable);
        return Unit.INSTANCE;
    }
}
