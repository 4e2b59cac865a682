/*
 * Shows the user's friends as a paged list with swipe-to-refresh, a search entry and an
 * empty-state placeholder. The view model is created on first access, and that creation subscribes
 * this fragment to its friends, refresh, network and paged-list streams. Those results pass
 * through updateMyFriendsFragmentState, which sets the refreshing, hasMore and cursor fields.
 * PaginationScrollHelper reads those fields back through the PaginationCallback methods. Views are
 * found through a map cache, which is emptied in onDestroyView so that a recreated view hierarchy
 * is looked up again.
 */
package com.quaderel.app.ui.global.friends.myfriends

import adapters.PersonListAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.base.BaseVisibilityFragment
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.navigate
import com.quaderel.app.extension.openSearch
import com.quaderel.app.extension.show
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.extension.updateNetworkState
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.domain.common.IPerson
import com.quaderel.wire.R
import app.navigation.register.FunctionConsumerAdapter
import directions.BookingReservationFragmentModule
import viewmodel.ViewModelFactory
import friends.MyFriendsUIModel
import friends.MyFriendsViewModel
import dagger.android.support.AndroidSupportInjection as FragmentInjector
import io.reactivex.internal.observers.ConsumerSingleObserver
import javax.inject.Inject
import com.quaderel.app.extension.observe
import loadingitem.LoadingItemCreator
import loadingobserver.LoadingStateObserver
import app.loading.ProgressOverlay
import app.loading.ShimmerLoadingState
import pagination.PaginationScrollHelper
import paginationcallback.PaginationCallback
import spanlookup.LoadingSpanSizeLookup

class MyFriendsFragment: BaseVisibilityFragment(),
    PaginationCallback {

    /**
     * The first access is the LoadingStateObserver call in onViewCreated, which runs
     * obtainViewModel and registers every observer.
     */
    private val viewModel by lazy {
        obtainViewModel()
    }

    private var paginator: PaginationScrollHelper? = null

    /**
     * In-flight flag: loadMore and refreshFriends set it to true, and each branch of
     * updateMyFriendsFragmentState sets it back to false.
     */
    private var refreshing = false

    /**
     * Returned to the paginator by canLoadMore; a Failed result sets it to false, so paging stops
     * until a Loaded or RefreshSucceeded result sets it again.
     */
    private var hasMore = true

    /**
     * Null until the first page arrives; it is passed to loadFriends to ask for the page after it.
     */
    private var cursor: String? = null

    private lateinit var friendsAdapter: PersonListAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Injecting before super.onAttach means viewModelFactory is already set before the lazy view
     * model can be created.
     */
    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_friends, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops references into the destroyed view hierarchy, so findCachedView cannot return
        // detached views after the view is recreated.
        clearCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LoadingStateObserver(this, ProgressOverlay(this), viewModel.loadingState)
        val recyclerView = findCachedView(R.id.friends_recycler_view) as RecyclerView
        val divider = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL).apply {
            val drawable = with(requireContext()) {
                ContextCompat.getDrawable(this, R.drawable.item_space_divider_1dp)
            }
            // The non-null assertion throws if the divider drawable cannot be resolved.
            setDrawable(drawable!!)
        }
        recyclerView.addItemDecoration(divider)
        friendsAdapter = PersonListAdapter(userClickListener)
        recyclerView.adapter = friendsAdapter

        openSearch(SearchConfig.FriendsSearchConfig, false)
        (findCachedView(R.id.friends_swipe_container) as SwipeRefreshLayout).setOnRefreshListener {
            refreshFriends()
        }

        // Starts the first load only when no page has been received; if the fragment instance
        // keeps its cursor when the view is recreated, no new load starts here.
        if (cursor == null) {
            loadMore()
        }

        // Release the previous pagination binding before creating a new one
        paginator?.detach()

        val paginationRecyclerView = findCachedView(R.id.friends_recycler_view) as RecyclerView
        val loadingItemCreator = LoadingItemCreator(0)
        if (paginationRecyclerView.adapter == null) {
            throw IllegalStateException("Adapter needs to be set!")
        }
        // No layout manager is set in this code, so it must come from the layout; otherwise this
        // throws.
        if (paginationRecyclerView.layoutManager == null) {
            throw IllegalStateException("LayoutManager needs to be set on the RecyclerView")
        }
        val spanSizeLookup = LoadingSpanSizeLookup(paginationRecyclerView.layoutManager)

        paginator = PaginationScrollHelper(
            paginationRecyclerView,
            this,
            5,
            true,
            loadingItemCreator,
            spanSizeLookup
        )

        // Shimmer loading state is driven by the paginator created just above, so this must come
        // after that assignment.
        LoadingStateObserver(this, ShimmerLoadingState(paginator!!), viewModel.paginationLoadingState)
    }

    private fun refreshFriends() {
        // With no page loaded and no request in flight, a swipe acts as the first page load.
        // Otherwise the repository refresh runs, and its success or error goes to the view model's
        // refresh handlers.
        if (cursor == null && !refreshing) {
            viewModel.loadFriends(cursor)
        } else {
            val friendsViewModel = viewModel
            val refreshSingle = friendsViewModel.friendsRepository.refreshFriends()
            val refreshObserver = ConsumerSingleObserver(
                FunctionConsumerAdapter(19, friendsViewModel::onFriendsRefreshed),
                FunctionConsumerAdapter(20, friendsViewModel::onFriendsRefreshFailed)
            )
            refreshSingle.subscribe(refreshObserver)
            // Adding the observer to the view model's disposables ties the subscription to the
            // view model's lifetime.
            friendsViewModel.disposables.add(refreshObserver)
        }

        // Set in both branches, so loadMore stays blocked until a UI model arrives and clears it.
        refreshing = true
    }

    private val userClickListener: (IPerson) -> Unit = { person ->
        navigate((BookingReservationFragmentModule.actionToPerson(person.id)))
    }

    /**
     * Makes the paginator hold off on requesting another page while a load or refresh is pending.
     */
    override fun isLoading(): Boolean = refreshing

    override fun canLoadMore(): Boolean = hasMore

    /**
     * The guard stops scroll events from sending the same page request twice.
     */
    override fun loadMore() {
        if (!refreshing) {
            refreshing = true
            viewModel.loadFriends(cursor)
        }
    }

    override fun onFragmentShown() {
        // Unlike loadMore, this neither checks nor sets refreshing, so it can run while another
        // request is pending.
        viewModel.loadFriends(cursor)
    }

    override fun onFragmentHidden() {
        // Nothing to do here
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with this request code is handled. A missing intent fails the non-null
        // assertion, and a missing or non-IPerson extra fails the cast.
        if (requestCode == 423
            && resultCode == Activity.RESULT_OK
        ) {
            val searchResult = data!!.getSerializableExtra("SEARCH_RESULT_FRIEND")
            val selectedFriend = searchResult as IPerson
            navigate(BookingReservationFragmentModule.actionToPerson(selectedFriend.id))
        }
    }

    private fun updateMyFriendsFragmentState(myFriendsUIModel: MyFriendsUIModel) {
        // Both friendsState and refreshState feed this method. Every branch stops the swipe
        // spinner and clears refreshing; Cancelled leaves cursor and hasMore as they were.
        when (myFriendsUIModel) {
            is MyFriendsUIModel.Loaded -> {
                hasMore = myFriendsUIModel.hasMore
                cursor = myFriendsUIModel.cursor
                refreshing = false
                (findCachedView(R.id.friends_swipe_container) as SwipeRefreshLayout).isRefreshing = false
            }
            is MyFriendsUIModel.Failed -> {
                refreshing = false
                // Setting this to false after an error stops scroll-triggered paging, which avoids
                // repeated retries of a failing request.
                hasMore = false
                (findCachedView(R.id.friends_swipe_container) as SwipeRefreshLayout).isRefreshing = false
            }
            is MyFriendsUIModel.RefreshSucceeded -> {
                hasMore = myFriendsUIModel.loaded.hasMore
                cursor = myFriendsUIModel.loaded.cursor
                refreshing = false
                (findCachedView(R.id.friends_swipe_container) as SwipeRefreshLayout).isRefreshing = false
                (findCachedView(R.id.friends_swipe_container) as SwipeRefreshLayout).isRefreshing = false
                showSnackbar(resources.getString(R.string.connection_refreshed_successfully), R.color.snackbar_green_background_color)
            }
            is MyFriendsUIModel.Cancelled -> {
                refreshing = false
                (findCachedView(R.id.friends_swipe_container) as SwipeRefreshLayout).isRefreshing = false
            }
        }
    }

    private fun obtainViewModel(): MyFriendsViewModel {
        // Scoped to this fragment through the injected factory; the observers are registered once,
        // when the lazy delegate first runs.
        return ViewModelProvider(this, viewModelFactory).get(MyFriendsViewModel::class.java).apply {
            observe(friendsState, ::updateMyFriendsFragmentState)
            observe(refreshState, ::updateMyFriendsFragmentState)
            observe(networkState, this@MyFriendsFragment::updateNetworkState)
            observe(pagedFriends) { friendsPagedList ->
                friendsAdapter.submitList(friendsPagedList)
                // Both a null and an empty list show the placeholder and hide the list; any item
                // reverses this.
                if (friendsPagedList == null || friendsPagedList.isEmpty()) {
                    (findCachedView(R.id.friends_placeholder_container) as EmptyStatePlaceholder).show()
                    (findCachedView(R.id.friends_recycler_view) as RecyclerView).hide()
                } else {
                    (findCachedView(R.id.friends_placeholder_container) as EmptyStatePlaceholder).hide()
                    (findCachedView(R.id.friends_recycler_view) as RecyclerView).show()
                }
            }
        }
    }

    /**
     * Maps view ids to views found earlier; valid only for the current view hierarchy.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Looks for the view identified by [id] to operate over.
     * First looks if that state is cached in the [viewCache],
     * if it's not, then looks it up inside the fragment's view
     */
    fun findCachedView(id: Int): View? {
        // Only successful lookups are stored, so an id that is missing now is searched for again
        // on the next call.
        return viewCache[id] ?: view?.findViewById<View>(id)?.also { v ->
            viewCache[id] = v
        }
    }

    override fun clearCache() {
        viewCache.clear()
    }

}
