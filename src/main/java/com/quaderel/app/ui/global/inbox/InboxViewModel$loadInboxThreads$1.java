package com.quaderel.app.ui.global.inbox;

import app.inbox.InboxEmpty;
import app.inbox.InboxLoadingMore;
import app.inbox.InboxNoMoreThreads;
import app.inbox.MoreThreadsLoaded;
import app.inbox.model.ChatThread;

import inbox.InboxThreadsDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * InboxViewModel.loadInboxThreads success: the page is already stored (the paged list shows it).
 * An empty page is InboxEmpty when it was the first page and InboxNoMoreThreads after
 * InboxLoadingMore; any other page is MoreThreadsLoaded with its last thread's id, the next page's
 * max_id.
 */
public final class InboxViewModel$loadInboxThreads$1 implements Function1<Object, Unit> {
    public final InboxViewModel viewModel;

    public InboxViewModel$loadInboxThreads$1(InboxViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Object result) {
        InboxThreadsDomainModel page = (InboxThreadsDomainModel) result;
        if (page.threads.isEmpty()) {
            boolean loadingMore = viewModel.selectedThreadId.d() instanceof InboxLoadingMore;
            viewModel.selectedThreadId.setValue(loadingMore ? InboxNoMoreThreads.INSTANCE : InboxEmpty.INSTANCE);
        } else {
            ChatThread last = page.threads.get(page.threads.size() - 1);
            viewModel.selectedThreadId.setValue(new MoreThreadsLoaded(last.threadId, !page.morePages));
        }
        return Unit.INSTANCE;
    }
}
