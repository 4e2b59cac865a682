/*
 * Shows the user's friends as a paged list and, when one is tapped, looks up an existing inbox
 * thread with that person before navigating to a thread screen. The fragment keeps its own paging
 * state in three fields: isLoading, hasMorePages and nextCursor. The state is read by loadMore,
 * which this fragment supplies to the scroll helper as its LoadMoreCallback, and updated by
 * updateAddInboxThreadFragmentState as UI states arrive from the view model. Injection in onAttach
 * must run before the lazy view model is first read. In onViewCreated the adapter must be set
 * before the scroll helper is built.
 */
package com.quaderel.app.ui.global.inbox.add_thread

import adapters.PersonListAdapter
import addthread.AddInboxThreadUIModel
import addthread.AddInboxThreadViewModel
import addthread.EndOfList
import addthread.Failed
import addthread.InboxThreadNavigation
import addthread.OpenThreadWithRecipient
import addthread.PageLoaded
import addthread.Refreshed
import addthread.UserThreadFound
import analytics.AnalyticsTracker.logScreenView as trackScreenView
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.app.extension.navigate
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.extension.showNoConnectionMessage
import com.quaderel.app.extension.hideNoConnectionMessage
import com.quaderel.app.extension.updateNetworkState
import com.quaderel.domain.common.IPerson
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import com.quaderel.app.extension.observe
import loading.PaginationLoadingHandler
import loading.ProgressOverlay
import loadingitem.DefaultLoadingItemCreator
import loadmore.LoadMoreCallback
import observers.LoadingStateObserver
import pagination.PaginationScrollHelper
import rxobservers.ThreadLookupObserver
import app.analytics2.ScreenOnTimer
import spansize.LayoutManagerSpanSizeLookup
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.show

class AddInboxThreadFragment:
    Fragment(),
    LoadMoreCallback {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Filled by AndroidSupportInjection.inject in onAttach; both lazy view models read it, so
     * neither may be touched before attach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var paginator: PaginationScrollHelper? = null

    /**
     * isLoading blocks duplicate page requests until a state clears it. nextCursor stays null
     * until the first PageLoaded or Refreshed, and onViewCreated uses that null to decide whether
     * to start loading.
     */
    private var isLoading: Boolean = false
    private var hasMorePages: Boolean = true
    private var nextCursor: String? = null

    // Looks up an existing thread with the chosen user; the result arrives as a UI state.
    private val onUserClickListener: (IPerson) -> Unit = { user ->
        _chosenRecipient = user
        val viewModel = getAddInboxThreadViewModel()
        val userIds = listOf(user.id)
        val threadLookup = viewModel.findThreadUseCase.execute(userIds)
        val observer = ThreadLookupObserver(
            viewModel,
            viewModel.networkObserver,
            viewModel.loadingObserver,
            NetworkObserverMode.ALL,
            16
        )
        threadLookup.subscribe(observer)
        viewModel.disposables.add(observer)
    }
    /**
     * Set on every tap and read when OpenThreadWithRecipient arrives, so that state must follow a
     * tap or reading this throws UninitializedPropertyAccessException.
     */
    private lateinit var _chosenRecipient: IPerson

    private lateinit var _friendsRecyclerAdapter: PersonListAdapter

    override fun isLoading(): Boolean = isLoading

    override fun hasMorePages(): Boolean = hasMorePages

    /**
     * Two calls before any reply send only one request: the first sets isLoading, and the second
     * sees it and returns. The first call passes a null cursor.
     */
    override fun loadMore() {
        if (!isLoading) {
            isLoading = true
            getAddInboxThreadViewModel().getFriends(nextCursor, false)
        }
    }

    /**
     * Holds views of the current view hierarchy only; onDestroyView empties it so a recreated view
     * does not reuse views from the destroyed one.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * getOrPut treats a stored null like a missing key, so a failed lookup is retried on the next
     * call instead of being cached.
     */
    private fun getCachedView(@IdRes viewId: Int): View? = viewCache.getOrPut(viewId) {
        view?.findViewById(viewId)
    }

    /**
     * Because this is lazy, the four observers are registered once per fragment instance, on the
     * first read, and not again when the view is recreated.
     */
    private val addInboxThreadViewModelLazy = lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AddInboxThreadViewModel::class.java).apply {
            observe(threadLiveData, ::updateAddInboxThreadFragmentState)

            observe(uiStateRelayAdditional, ::updateAddInboxThreadFragmentState)

            observe(networkObserver) { updateNetworkState(it) }

            observe(myFriendsLiveData, ::submitMyFriends)
        }
    }

    private fun getAddInboxThreadViewModel(): AddInboxThreadViewModel {
        return addInboxThreadViewModelLazy.value
    }

    // Shows or hides the no connection message whenever the connection status changes
    private val mainViewModelLazy = lazy {
        // Scoped to the activity rather than this fragment, so the instance is shared with the
        // activity; activity!! requires the fragment to be attached when this is first read.
        ViewModelProviders.of(
            activity!!,
            viewModelFactory
        ).get(MainViewModel::class.java).apply {
            observe(connectivityLiveData) { hasInternet: Boolean? ->
                hasInternet?.let {
                    // A null connectivity value is ignored, leaving the message as it was.
                    if (it) {
                        hideNoConnectionMessage()
                    } else {
                        showNoConnectionMessage()
                    }
                }
            }
        }
    }

    /**
     * Injection runs before super.onAttach, so the factory is ready before any view model is
     * created.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        val viewTag = ViewTag.InboxChooseFriendViewTag
        ScreenOnTimer(viewTag, null, null).start(this)
        trackScreenView(viewTag)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_inbox_thread, container, false)
    }

    /**
     * The order matters: setUpAdapter must run before the adapter check below. The layout manager
     * is not set here, so it must come from the inflated layout, or the second check throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LoadingStateObserver(this, ProgressOverlay(this), getAddInboxThreadViewModel().loadingObserver)

        setUpAdapter()

        setUpRefreshListener()

        // The previous helper is released before a new one is bound to the list
        paginator?.detach()

        val recyclerView = getCachedView(R.id.add_thread_recycler_view) as RecyclerView
        val loadingItemCreator = DefaultLoadingItemCreator(0)
        if (recyclerView.adapter == null) {
            throw IllegalStateException("Adapter needs to be set!")
        }
        if (recyclerView.layoutManager == null) {
            throw IllegalStateException("LayoutManager needs to be set on the RecyclerView")
        }
        val spanSizeLookup = LayoutManagerSpanSizeLookup(recyclerView.layoutManager)
        val newPaginator = PaginationScrollHelper(recyclerView, this, 5, true, loadingItemCreator, spanSizeLookup)
        paginator = newPaginator
        LoadingStateObserver(
            this,
            PaginationLoadingHandler(newPaginator),
            getAddInboxThreadViewModel().paginationLoadingObserver
        )

        // Starts the first page only; a recreated view keeps the loaded cursor and does not
        // reload, it shows the list already delivered instead.
        if (nextCursor == null) {
            loadMore()
        } else {
            submitMyFriends(getAddInboxThreadViewModel().myFriendsLiveData.value)
        }

        setUpNoInternetListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        viewCache.clear()
    }

    /**
     * Maps each UI state to navigation or to paging and refresh updates; the Failed and Refreshed
     * branches also end the swipe refresh spinner.
     */
    private fun updateAddInboxThreadFragmentState(
        updateState: AddInboxThreadUIModel
    ) {
        when (updateState) {
            is OpenThreadWithRecipient -> {
                // No existing thread was found, so the name and user id come from the tapped
                // person and the thread id passed is -1. UserThreadFound passes the real thread id
                // and a null user id instead.
                val name = "${_chosenRecipient.firstName} ${_chosenRecipient.lastName}"
                val recipientUserId = _chosenRecipient.id

                navigate(InboxThreadNavigation(-1, name, recipientUserId))
            }
            is UserThreadFound -> {
                val existingThread = updateState.thread
                // The name falls back in order: thread name, then the user's first and last name,
                // then the deleted-user string. For example, a null name with a null user gives
                // the string resource.
                val name: String = existingThread.name ?: run {
                    existingThread.user?.let {
                        "${it.firstName} ${it.lastName}"
                    }
                } ?: getString(R.string.inbox_deleted_user)

                navigate(
                    InboxThreadNavigation(
                        existingThread.id,
                        name,
                        null
                    )
                )
            }
            is PageLoaded -> {
                // Clearing isLoading lets the next scroll call loadMore with the new cursor.
                hasMorePages = updateState.hasMorePages
                nextCursor = updateState.nextCursor
                isLoading = false
            }
            // Paging stops and the helper's loading item is turned off.
            EndOfList -> {
                isLoading = false
                hasMorePages = false
                paginator?.setShowLoading(false)
            }
            is Failed -> {
                // A failure also sets hasMorePages to false, so scrolling stops loading. Only a
                // later Refreshed restores hasMorePages from its carrier.
                isLoading = false
                hasMorePages = false
                paginator?.setShowLoading(false)
                (getCachedView(R.id.add_thread_swipe_container) as SwipeRefreshLayout).isRefreshing = false
            }
            is Refreshed -> {
                // A pull to refresh replaces the cursor and paging flags with those of the fresh
                // first page.
                hasMorePages = updateState.carrier.hasMorePages
                nextCursor = updateState.carrier.nextCursor
                isLoading = false

                (getCachedView(R.id.add_thread_swipe_container) as SwipeRefreshLayout).isRefreshing = false

                showSnackbar(
                    resources.getString(R.string.connection_refreshed_successfully),
                    R.color.snackbar_green_background_color
                )
            }
        }

    }

    /**
     * Called by the LiveData observer and directly from onViewCreated with the current value. A
     * null or empty list shows the empty placeholder in place of the list.
     */
    private fun submitMyFriends(list: PagedList<IPerson>?) {

        _friendsRecyclerAdapter.submitList(list)

        if (list.isNullOrEmpty()) {
            val emptyPlaceholder = getCachedView(R.id.add_thread_empty_container) as EmptyStatePlaceholder

            emptyPlaceholder.show()

            (getCachedView(R.id.add_thread_recycler_view) as RecyclerView).hide()
        } else {
            val emptyPlaceholder = getCachedView(R.id.add_thread_empty_container) as EmptyStatePlaceholder

            emptyPlaceholder.hide()

            (getCachedView(R.id.add_thread_recycler_view) as RecyclerView).show()
        }
    }

    private fun setUpAdapter() {
        // A new adapter is built for each view, and its click listener starts the thread lookup.
        _friendsRecyclerAdapter = PersonListAdapter(onUserClickListener)

        (getCachedView(R.id.add_thread_recycler_view) as RecyclerView).apply {
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).let { decoration ->
                val drawable = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.item_space_divider_1dp
                )!!
                decoration.setDrawable(drawable)
                addItemDecoration(decoration)
            }

            this.adapter = _friendsRecyclerAdapter as RecyclerView.Adapter<*>
        }
    }

    private fun setUpRefreshListener() {
        (getCachedView(R.id.add_thread_swipe_container) as SwipeRefreshLayout).setOnRefreshListener {
            // The result comes back as a Refreshed or Failed state through the observers
            // registered in the lazy view model.
            getAddInboxThreadViewModel().refreshFriends()
        }
    }

    private fun setUpNoInternetListener() {
        // Creating the main view model starts observing the connection status
        mainViewModelLazy.value
    }
}
