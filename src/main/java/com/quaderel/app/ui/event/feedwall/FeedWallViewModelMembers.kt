package com.quaderel.app.ui.event.feedwall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import com.quaderel.app.ui.pusher.ChannelDeletedMessage
import com.quaderel.app.ui.pusher.ChannelUpdatedMessage
import com.quaderel.app.ui.pusher.CommentDeletedMessage
import com.quaderel.app.ui.pusher.PusherMessageModel
import com.quaderel.app.ui.pusher.ThreadCommentsChangedMessage
import com.quaderel.app.ui.pusher.ThreadDeletedMessage
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.user.UserDomainModel
import feedwall.FeedWallThreadDomainModel
import feedwallbody.AvatarDialogFragmentModule
import feedwallrequests.FeedWallThreadsRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kn.ChannelDomainModel

/*
 * FeedWallViewModel members that FeedWallFragment and the view model's callbacks use, written as
 * extensions (the view model is Java). Most need setComponent first.
 */

/** The paged threads of the selected channel; set when a channel is selected (getThreadsFromChannel). */
@Suppress("UNCHECKED_CAST")
val FeedWallViewModel.threadsLiveData: LiveData<PagedList<FeedWallThreadDomainModel>>
    get() = selectedChannelLiveData as LiveData<PagedList<FeedWallThreadDomainModel>>

fun FeedWallViewModel.isThreadsLiveDataInitialized(): Boolean = selectedChannelLiveData != null

fun FeedWallViewModel.setComponent(component: ComponentDomainModel) {
    this.component = component
}

/** True while connected (ConnectivityLiveData). */
val FeedWallViewModel.connectionStatus: LiveData<Boolean>
    get() = resourceProvider

/** True while the list is loading (loadingState holds Loading). */
val FeedWallViewModel.progressOverlayState: LiveData<Boolean>
    get() = Transformations.map(loadingState) { it is FeedWallUIModel.Loading }

/** The component's stored channels into channelsLiveData, for as long as the view model lives. */
fun FeedWallViewModel.observeFeedWallChannels() {
    disposables.add(
        observeFeedWallChannelsUseCase.execute(component.id).subscribe(
            { channels -> @Suppress("UNCHECKED_CAST") channelsLiveData.value = channels as List<ChannelDomainModel> },
            { error: Any -> FeedWallViewModel.handleError(this, error as Throwable) },
        )
    )
}

/** Selects a channel: loads its threads, then shows them (getThreadsFromChannel). */
fun FeedWallViewModel.updateSelectedChannelIndex(index: Int) {
    getThreadsFromChannel(index)
}

/**
 * Called once a channel's threads are stored: selects it and points threadsLiveData at its threads.
 * threadsLiveData stays one LiveData (the screen observes it once per channel shown), its source
 * the selected channel's threads only.
 */
fun FeedWallViewModel.showChannelThreads(index: Int) {
    val channel = (channelsLiveData.value as? List<*>)?.getOrNull(index) as? ChannelDomainModel ?: return
    selectedChannelIndex = index
    val threads = selectedChannelLiveData as? ChannelThreadsLiveData ?: ChannelThreadsLiveData().also { selectedChannelLiveData = it }
    threads.show(feedWallLiveDataProvider.getThreadsPagedList(channel.id))
    loadingState.value = FeedWallUIModel.Initialized
}

/** The threads of the channel shown last. */
class ChannelThreadsLiveData : MediatorLiveData<Any?>() {
    private var source: LiveData<*>? = null

    fun show(threads: LiveData<*>) {
        source?.let { removeSource(it) }
        source = threads
        addSource(threads) { value = it }
    }
}

/** Loads the channels from the server; refreshing shows the loading state until they are stored. */
fun FeedWallViewModel.loadChannels(refreshing: Boolean) {
    if (refreshing) loadingState.value = FeedWallUIModel.Loading
    disposables.add(
        loadFeedWallChannelsUseCase.execute(AvatarDialogFragmentModule(component.eventId, component.id)).subscribe(
            { refreshingState.value = FeedWallUIModel.Refreshed },
            { error: Any ->
                refreshingState.value = FeedWallUIModel.Refreshed
                if (refreshing) loadingState.value = FeedWallUIModel.Refreshed
                FeedWallViewModel.handleError(this, error as Throwable)
            },
        )
    )
}

/** Loads the selected channel's threads unless they are stored; then reports the (single) page as the last one. */
fun FeedWallViewModel.loadThreadsPage(isLoaded: Boolean, lastThreadId: Long?) {
    val channel = getSelectedChannel() ?: return
    if (isLoaded) {
        loadingState.value = FeedWallUIModel.MoreThreadsLoaded(lastThreadId, true)
        return
    }
    disposables.add(
        loadFeedWallThreadsPageUseCase.execute(FeedWallThreadsRequest(component.eventId, component.id, channel.id)).subscribe(
            { loadingState.value = FeedWallUIModel.MoreThreadsLoaded(lastThreadId, true) },
            { error: Any -> FeedWallViewModel.handleError(this, error as Throwable) },
        )
    )
}

/** Deletes a thread of the selected channel on the server and locally. */
fun FeedWallViewModel.deleteThread(threadId: Int) {
    val channel = getSelectedChannel() ?: return
    disposables.add(
        deleteFeedWallThreadUseCase.execute(component.eventId, component.id, channel.id, threadId).subscribe(
            {
                loadingState.value = FeedWallUIModel.Deleted
                loadingState.value = FeedWallUIModel.DeletePostSuccess
            },
            { error: Any -> FeedWallViewModel.handleError(this, error as Throwable) },
        )
    )
}

/** Likes or unlikes a thread; the stored counter moves by one from the shown thread's counter. */
fun FeedWallViewModel.updateThreadIsLikedStatus(threadId: Int, newIsLiked: Boolean) {
    val channel = getSelectedChannel() ?: return
    val thread = threadsLiveData.value?.firstOrNull { it?.thread?.threadId == threadId }?.thread
    val likes = thread?.likesCounter ?: 0
    val counter = if (thread == null || thread.isLiked == newIsLiked) likes else if (newIsLiked) likes + 1 else maxOf(likes - 1, 0)
    disposables.add(
        updateFeedWallThreadIsLikedStatusUseCase.execute(newIsLiked, component.eventId, component.id, channel.id, threadId, counter).subscribe(
            { },
            { error: Any -> FeedWallViewModel.handleError(this, error as Throwable) },
        )
    )
}

/** Realtime feed-wall changes: deletions are applied to the stored data, other changes refresh. */
fun FeedWallViewModel.handlePusherMessage(message: PusherMessageModel) {
    val localChange: (() -> Unit)? = when (message) {
        is ChannelDeletedMessage -> { { deleteLocalFeedWallChannelUseCase.execute(message.channelId) } }
        is ThreadDeletedMessage -> { { deleteLocalFeedWallThreadUseCase.execute(message.threadId) } }
        is CommentDeletedMessage -> { { deleteLocalFeedWallCommentUseCase.execute(message.commentId) } }
        else -> null
    }
    when {
        localChange != null -> disposables.add(
            Completable.fromAction(localChange).subscribeOn(Schedulers.io()).subscribe({ }, { error: Any -> FeedWallViewModel.handleError(this, error as Throwable) })
        )
        message is ChannelUpdatedMessage || message is ThreadCommentsChangedMessage -> refreshData(false)
    }
}

/** Asks the fragment to show the options of a thread of the selected channel; the signed-in user's own thread is editable. */
@Suppress("UNCHECKED_CAST")
fun FeedWallViewModel.showOptionPopup(user: UserDomainModel, threadId: Int) {
    val channel = getSelectedChannel() ?: return
    disposables.add(
        (getMyProfileUseCase.execute() as Observable<UserDomainModel>).take(1).subscribe(
            { me -> loadingState.value = FeedWallUIModel.ShowThreadOptionPopup(threadId, channel.id, me.id == user.id, user) },
            { error: Any -> FeedWallViewModel.handleError(this, error as Throwable) },
        )
    )
}
