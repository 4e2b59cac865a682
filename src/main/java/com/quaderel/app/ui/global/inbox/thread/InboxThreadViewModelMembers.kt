@file:Suppress("UNCHECKED_CAST")

package com.quaderel.app.ui.global.inbox.thread

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import app.inbox2.InboxMessageListItem
import app.inbox2.InboxMessageModel
import app.inbox2.InboxThreadDomainModel
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.data.storage.inbox.InboxStorage
import com.quaderel.domain.user.UserDomainModel
import events.FormSelectedEvent
import io.reactivex.Observable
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

private fun MutableLiveData<*>.post(value: Any?) = (this as MutableLiveData<Any?>).postValue(value)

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
            .subscribe({ loadState.post(InboxThreadUIModel.ThreadLoaded(toThreadModel(it))) }, { onError(it) })
    )
}

private fun InboxThreadViewModel.toThreadModel(model: inbox.InboxThreadDomainModel): InboxThreadDomainModel {
    val me = (currentUserLiveData.value as UserDomainModel?)?.id
    val other = model.users.firstOrNull { it.id != me } ?: model.users.firstOrNull()
    val thread = model.thread
    return InboxThreadDomainModel(
        thread.threadId,
        thread.threadName,
        other?.let { DataModelMapper.toUserProfileDomainModel(it) },
        model.messages.message.orEmpty(),
        model.messages.createdAt.orEmpty(),
        thread.updatedAt,
        thread.readAt,
        thread.localReadAt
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

/** Sends a message to an existing thread; the stored message shows up in the paged list. */
fun InboxThreadViewModel.sendMessage(threadId: Int, message: String) {
    val useCase = sendInboxMessageUseCase
    send(useCase.applySchedulers((useCase.inboxRepository as InboxStorage).sendMessage(threadId, message, null) as Single<Any>),
        InboxThreadUIModel.MessageSent)
}

/** Sends a failed message's text again. */
fun InboxThreadViewModel.resendMessage(threadId: Int, message: InboxMessageModel) {
    val useCase = resendInboxMessageUseCase
    send(useCase.applySchedulers((useCase.inboxRepository as InboxStorage).sendMessage(threadId, message.body.orEmpty(), null) as Single<Any>),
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
