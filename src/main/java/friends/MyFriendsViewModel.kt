package friends

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import app.people.PersonListItem
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.data.storage.friends.FriendsStorage
import repository.FriendsRepository
import events.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import observers.BaseCallback
import xl.UsersListDomainModel

/**
 * The my-friends list: the stored friends as a paged list (pagedFriends), filled page by page from the
 * server (loadFriends, with the cursor the last page gave), and reloaded from the first page by pull
 * to refresh (the screen runs friendsRepository.refreshFriends into onFriendsRefreshed and
 * onFriendsRefreshFailed).
 */
class MyFriendsViewModel(
    storage: FriendsRepository,
    @JvmField val friendsRepository: GetMyFriendsUseCase
) : ViewModel() {

    @JvmField val disposables = CompositeDisposable()

    /** The first page's loading overlay. */
    @JvmField val loadingState = SchedulerProvider<Boolean>()

    /** The loading row under the list while a further page loads. */
    @JvmField val paginationLoadingState = SchedulerProvider<Boolean>()

    @JvmField val networkState = SchedulerProvider<NetworkUIModel>()

    @JvmField val friendsState = MutableLiveData<MyFriendsUIModel>()

    @JvmField val refreshState = MutableLiveData<MyFriendsUIModel>()

    @Suppress("UNCHECKED_CAST")
    @JvmField val pagedFriends: LiveData<PagedList<PersonListItem>> =
        (storage as FriendsStorage).getFriendsPagedList() as LiveData<PagedList<PersonListItem>>

    fun loadFriends(cursor: String?) {
        val loading = if (cursor == null) loadingState else paginationLoadingState
        val observer = object : BaseCallback<UsersListDomainModel>(networkState, loading) {
            override fun onSuccess(result: UsersListDomainModel) {
                super.onSuccess(result)
                friendsState.postValue(loaded(result, cursor))
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                friendsState.postValue(MyFriendsUIModel.Failed)
            }
        }
        friendsRepository.execute(cursor).subscribe(observer)
        disposables.add(observer)
    }

    fun onFriendsRefreshed(result: UsersListDomainModel) {
        refreshState.postValue(MyFriendsUIModel.RefreshSucceeded(loaded(result, null)))
    }

    fun onFriendsRefreshFailed(error: Throwable) {
        networkState.handleError(error)
        refreshState.postValue(MyFriendsUIModel.Failed)
    }

    /** The next page starts after this page's last friend; an empty page keeps the cursor. */
    private fun loaded(page: UsersListDomainModel, cursor: String?) =
        MyFriendsUIModel.Loaded(page.morePages, page.users.lastOrNull()?.id ?: cursor)

    override fun onCleared() {
        disposables.clear()
    }
}
