package threadselection

import addthread.AddInboxThreadUIModel
import addthread.EndOfList
import addthread.PageLoaded
import addthread.Refreshed
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.ui.global.inbox.add_thread.AddInboxThreadViewModelRefreshFriends1
import com.quaderel.app.ui.global.inbox.add_thread.AddInboxThreadViewModelRefreshFriends2
import com.quaderel.data.storage.friends.FriendsStorage
import com.quaderel.domain.common.IPerson
import events.SchedulerProvider
import friends.FriendsList
import friends.GetMyFriendsUseCase
import inboxusecases.GetInboxThreadIfExistsUseCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import repository.FriendsRepository

/**
 * The new conversation (AddInboxThreadFragment, which knows it as AddInboxThreadViewModel): the
 * stored friends as a paged list (myFriendsLiveData), filled page by page from the server
 * (getFriends, after the cursor the last page gave) and reloaded from the first page by pull to
 * refresh (refreshFriends). The screen looks up a thread with the chosen friend through
 * findThreadUseCase; ViewModelCallback kind 16 posts the answer into threadLiveData.
 */
class ThreadSelectionViewModel(
    storage: FriendsRepository,
    @JvmField val findThreadUseCase: GetInboxThreadIfExistsUseCase,
    @JvmField val friendsUseCase: GetMyFriendsUseCase
) : ViewModel() {

    @JvmField val disposables = CompositeDisposable()

    @JvmField val networkObserver = SchedulerProvider<NetworkUIModel>()

    /** The full-screen overlay while a thread is looked up. */
    @JvmField val loadingObserver = SchedulerProvider<Boolean>()

    /** The loading row under the list while a page of friends loads. */
    @JvmField val paginationLoadingObserver = SchedulerProvider<Boolean>()

    /** The paging's states (PageLoaded, EndOfList, Failed) and the thread lookup's (ThreadSelected, ThreadNotSelected). */
    @JvmField val threadLiveData = SchedulerProvider<AddInboxThreadUIModel>()

    /** The pull to refresh's states (Refreshed, Failed). */
    @JvmField val uiStateRelayAdditional = SchedulerProvider<AddInboxThreadUIModel>()

    @Suppress("UNCHECKED_CAST")
    @JvmField val myFriendsLiveData: LiveData<PagedList<IPerson>> =
        (storage as FriendsStorage).getFriendsPagedList() as LiveData<PagedList<IPerson>>

    /** The page of friends after cursor (null: the first); refresh reports it as the pull to refresh does. */
    fun getFriends(cursor: String?, refresh: Boolean) {
        disposables.add(
            friendsUseCase.execute(cursor)
                .doOnSubscribe { paginationLoadingObserver.postValue(true) }
                .doFinally { paginationLoadingObserver.postValue(false) }
                .subscribe(Consumer { page ->
                    if (refresh) handleFriends(page) else threadLiveData.postValue(pageState(page))
                }, Consumer(AddInboxThreadViewModelRefreshFriends2(this)))
        )
    }

    /** The first page again, for pull to refresh. */
    fun refreshFriends() {
        disposables.add(
            friendsUseCase.refreshFriends()
                .subscribe(Consumer(AddInboxThreadViewModelRefreshFriends1(this)), Consumer(AddInboxThreadViewModelRefreshFriends2(this)))
        )
    }

    /** The refreshed first page: Refreshed, carrying the paging state it starts. */
    fun handleFriends(friendsList: FriendsList) {
        val state = pageState(friendsList)
        uiStateRelayAdditional.postValue(Refreshed(state as? PageLoaded ?: PageLoaded(false, null)))
    }

    /** An empty page ends the list; any other goes on after its last friend. */
    private fun pageState(page: FriendsList): AddInboxThreadUIModel =
        if (page.users.isEmpty()) EndOfList else PageLoaded(page.morePages, page.users.last().id)

    override fun onCleared() {
        disposables.clear()
    }
}
