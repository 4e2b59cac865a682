@file:Suppress("UNCHECKED_CAST")

package com.quaderel.app.ui.global.inbox.thread

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import app.inbox2.InboxMessageListItem
import app.inbox2.InboxMessageModel
import app.inbox2.ResendInboxMessageDomainBody
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.data.storage.inbox.InboxStorage
import com.quaderel.domain.user.UserDomainModel
import events.FormSelectedEvent
import io.reactivex.Observable
import inbox.toListModel
import io.reactivex.Single

/*
 * The members InboxThreadFragment calls on InboxThreadViewModel (Java), by the names the fragment
 * uses, over the view model's own fields and use cases:
 * stateLiveData = loadState (thread / page / paged-list state), messageStateLiveData = sendState
 * (send / resend / create results), messageValidLiveData = sendResult (message text not blank),
 * networkLiveData = sendErrorEvents (network errors), networkObserver = joinCallErrorEvents (loading
 * flag, true shows the overlay), threadUserLiveData = threadUser, messagesLiveData = inboxMessages.
 */

val InboxThreadViewModel.stateLiveData: LiveData<InboxThreadUIModel>
    get() = loadState as LiveData<InboxThreadUIModel>

/** The thread's state under ContactPersonFragment's name for it. */
val InboxThreadViewModel.inboxThreadLiveData: LiveData<InboxThreadUIModel>
    get() = stateLiveData

val InboxThreadViewModel.messageStateLiveData: LiveData<InboxThreadUIModel>
    get() = sendState as LiveData<InboxThreadUIModel>

val InboxThreadViewModel.messageValidLiveData: LiveData<Boolean>
    get() = sendResult as LiveData<Boolean>

val InboxThreadViewModel.networkLiveData: LiveData<NetworkUIModel>
    get() = sendErrorEvents as LiveData<NetworkUIModel>

val InboxThreadViewModel.networkObserver: LiveData<*>
    get() = joinCallErrorEvents

val InboxThreadViewModel.threadUserLiveData: MutableLiveData<FormSelectedEvent<UserDomainModel>>
    get() = threadUser as MutableLiveData<FormSelectedEvent<UserDomainModel>>

val InboxThreadViewModel.messagesLiveData: LiveData<PagedList<InboxMessageListItem>>
    get() = inboxMessages as LiveData<PagedList<InboxMessageListItem>>

/**
 * Sets the value at once on the main thread (where the use cases deliver their results), so that
 * states following each other (ThreadLoaded, PagedListReady, MessagesPageLoaded) all reach the
 * screen; postValue keeps only the last one posted before the main thread runs.
 */
private fun MutableLiveData<*>.post(value: Any?) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        (this as MutableLiveData<Any?>).value = value
    } else {
        (this as MutableLiveData<Any?>).postValue(value)
    }
}

private fun InboxThreadViewModel.onError(throwable: Throwable) {
    sendErrorEvents.handleError(throwable)
}

/** Validates the message text as it changes: sendResult gets true while it is not blank. */
fun InboxThreadViewModel.observeFields(messageText: Observable<String>) {
    disposables.add(
        notEmptyTextValidationUseCase.execute(messageText) { sendResult.post(it) }
            .subscribe({}, { onError(it) })
    )
}

/** The signed-in user into currentUserLiveData (the adapter tells own messages by this id). */
fun InboxThreadViewModel.getCurrentLoggedInUser() {
    disposables.add(
        (getMyProfileUseCase.execute() as Observable<UserDomainModel>)
            .subscribe({ currentUserLiveData.post(it) }, { onError(it) })
    )
}

/** Loads the thread (-1: none yet) and posts ThreadLoaded with the other participant as its user. */
fun InboxThreadViewModel.getInboxThread(threadId: Int) {
    if (threadId == -1) return
    joinCallErrorEvents.post(true)
    disposables.add(
        (getInboxThreadUseCase.execute(threadId) as Single<inbox.InboxThreadDomainModel>)
            .doFinally { joinCallErrorEvents.post(false) }
            .subscribe({ loadState.post(InboxThreadUIModel.ThreadLoaded(it.toListModel(myId()))) }, { onError(it) })
    )
}

/** Builds the thread's paged message list (inboxMessages) and tells the screen it can observe it. */
fun InboxThreadViewModel.setupInboxMessages(threadId: Int) {
    loadThreadMessages(threadId)
    loadState.post(InboxThreadUIModel.PagedListReady)
}

private fun InboxThreadViewModel.send(request: Single<*>, success: InboxThreadUIModel) {
    disposables.add(
        request.subscribe({ sendState.post(success) }, {
            sendState.post(InboxThreadUIModel.MessageSendFailed)
            onError(it)
        })
    )
}

private fun InboxThreadViewModel.myId() = (currentUserLiveData.value as UserDomainModel?)?.id

/**
 * Sends a message to an existing thread; the message shows in the paged list at once (sending),
 * then as sent, or as failed, to be sent again by a tap.
 */
fun InboxThreadViewModel.sendMessage(threadId: Int, message: String) {
    val useCase = sendInboxMessageUseCase
    send(useCase.applySchedulers((useCase.inboxRepository as InboxStorage).sendMessage(threadId, message, myId()) as Single<Any>),
        InboxThreadUIModel.MessageSent)
}

/** Sends a failed message again, under the same temporary id. */
fun InboxThreadViewModel.resendMessage(threadId: Int, message: InboxMessageModel) {
    val useCase = resendInboxMessageUseCase
    val body = ResendInboxMessageDomainBody(message.id, threadId, message.body.orEmpty(), message.tempId, message.subtitle.orEmpty())
    send(useCase.applySchedulers((useCase.inboxRepository as InboxStorage).resendMessage(body) as Single<Any>),
        InboxThreadUIModel.MessageResent)
}

/** First message to a user with no thread yet: creates the thread and posts ThreadCreated(id). */
fun InboxThreadViewModel.createThread(message: String, recipientsIds: List<String>) {
    disposables.add(
        (createInboxThreadUseCase.execute(message, recipientsIds) as Single<inbox.InboxThreadDomainModel>)
            .subscribe({
                sendState.post(InboxThreadUIModel.ThreadCreated(it.thread.threadId))
            }, {
                sendState.post(InboxThreadUIModel.MessageSendFailed)
                onError(it)
            })
    )
}
