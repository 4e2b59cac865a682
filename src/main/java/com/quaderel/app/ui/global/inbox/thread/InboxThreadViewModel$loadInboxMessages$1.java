package com.quaderel.app.ui.global.inbox.thread;

import java.util.List;

import app.inbox.model.InboxMessage;

import dates.DateFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * InboxThreadViewModel.loadInboxMessages success: the page is already stored (the paged list shows
 * it); posts MessagesPageLoaded to loadState. An empty page is the last one; the next page's cursor
 * is the oldest message's createdAt in epoch millis.
 */
public final class InboxThreadViewModel$loadInboxMessages$1 implements Function1 {
    public final InboxThreadViewModel viewModel;

    public InboxThreadViewModel$loadInboxMessages$1(InboxThreadViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object result) {
        List messages = (List) result;
        Long nextCursor = null;
        for (Object item : messages) {
            String createdAt = ((InboxMessage) item).createdAt;
            if (createdAt != null && !createdAt.isEmpty()) {
                long millis = DateFormatter.INSTANCE.toMillis(createdAt);
                if (nextCursor == null || millis < nextCursor) {
                    nextCursor = millis;
                }
            }
        }
        viewModel.loadState.setValue(new InboxThreadUIModel.MessagesPageLoaded(messages.isEmpty() || nextCursor == null, nextCursor));
        return Unit.INSTANCE;
    }
}
