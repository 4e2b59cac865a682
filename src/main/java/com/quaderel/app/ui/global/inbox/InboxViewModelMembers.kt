@file:Suppress("UNCHECKED_CAST")

package com.quaderel.app.ui.global.inbox

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.inbox.InboxError
import app.inbox.InboxEvent
import app.inbox.InboxLoading
import app.inbox.InboxLoadingMore
import app.inbox.InboxRefreshing
import app.inbox.InboxThreadLoaded
import app.inbox2.InboxThreadDomainModel
import inbox.toListModel
import com.quaderel.app.base.networkobserver.NetworkUIModel
import io.reactivex.Single

/*
 * The members InboxFragment calls on InboxViewModel (Java), by the names the screen uses, over the
 * view model's own fields and use cases: inboxState = selectedThreadId (the list's InboxEvent
 * states), pagedListSignal = refreshSignal (InboxRetry once inboxThreads is built anew),
 * networkState = errorEvents, threads = inboxThreads.
 */

val InboxViewModel.inboxState: LiveData<InboxEvent>
    get() = selectedThreadId as LiveData<InboxEvent>

val InboxViewModel.pagedListSignal: LiveData<InboxEvent>
    get() = refreshSignal as LiveData<InboxEvent>

val InboxViewModel.networkState: LiveData<NetworkUIModel>
    get() = errorEvents as LiveData<NetworkUIModel>

val InboxViewModel.threads: LiveData<PagedList<InboxThreadDomainModel>>
    get() = inboxThreads as LiveData<PagedList<InboxThreadDomainModel>>

/**
 * Loads a page of threads: the first (lastThreadId null; InboxLoading) or the one after
 * lastThreadId (InboxLoadingMore). Runs on the main thread, so the state is set before the answer
 * comes (loadInboxThreads' success reads it).
 */
fun InboxViewModel.loadInboxPage(lastThreadId: Int?) {
    selectedThreadId.value = if (lastThreadId == null) InboxLoading.INSTANCE else InboxLoadingMore.INSTANCE
    loadInboxThreads(lastThreadId)
}

/** Swipe to refresh: the first page again, as InboxRefreshing. */
fun InboxViewModel.refreshInbox() {
    selectedThreadId.value = InboxRefreshing.INSTANCE
    loadInboxThreads(null)
}

/**
 * One thread by id (a deep link to it): posts InboxThreadLoaded with its other participant, which
 * the screen opens.
 */
fun InboxViewModel.loadInboxThread(threadId: Int) {
    selectedThreadId.value = InboxLoading.INSTANCE
    disposables.a(
        (getInboxThreadUseCase.execute(threadId) as Single<inbox.InboxThreadDomainModel>)
            .subscribe({ model ->
                // The server lists a thread's participants other than the signed-in user.
                selectedThreadId.value = InboxThreadLoaded(model.toListModel(null))
            }, {
                selectedThreadId.value = InboxError.INSTANCE
                errorEvents.handleError(it)
            })
    )
}
