package com.quaderel.app.ui.global.inbox.thread;

import events.FormSelectedEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** InboxThreadViewModel.loadThreadUser success: the loaded user goes into threadUser (wrapped, so "no user" can be told apart from "not loaded"). */
public final class InboxThreadViewModel$getThreadUser$1 implements Function1 {
    public final InboxThreadViewModel viewModel;

    public InboxThreadViewModel$getThreadUser$1(InboxThreadViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object user) {
        viewModel.threadUser.postValue(new FormSelectedEvent(user));
        return Unit.INSTANCE;
    }
}
