package com.quaderel.app.ui.global.inbox

import analytics.AnalyticsTracker.logScreenView as trackScreenView
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.ui.click.ViewClickDispatcher
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics2.ScreenOnTimer
import app.inbox.ActionInboxFragmentToInboxThreadFragment
import app.inbox.InboxEmpty
import app.inbox.InboxError
import app.inbox.InboxEvent
import app.inbox.InboxFragmentArgs
import app.inbox.InboxLoading
import app.inbox.InboxLoadingMore
import app.inbox.InboxNoMoreThreads
import app.inbox.InboxRefreshing
import app.inbox.InboxThreadLoaded
import app.inbox.MoreThreadsLoaded
import app.inbox.thread.InboxThreadsAdapter
import app.inbox2.InboxThreadDomainModel
import app.loading.ProgressOverlay
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.navigate
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.show
import com.quaderel.app.extension.updateNetworkState
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import loadmore.LoadMoreCallback
import pagination.PaginationScrollHelper
import paginationconfig.DefaultPaginationConfig
import paging.LoadingSpanConfig
import viewmodel.ViewModelFactory

/**
 * The inbox (bottom tab): the user's conversations, newest message first, paged from the server
 * into the local tables and shown from there. Pull to refresh reloads the first page; a failed
 * first page shows the error placeholder, which retries when tapped. A thread opens its
 * conversation, the button a new one (AddInboxThreadFragment). A deep link
 * ("inbox/thread/{id}") opens that thread once it is loaded.
 */
class InboxFragment : Fragment(), LoadMoreCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val args: InboxFragmentArgs by navArgs()

    private var paginator: PaginationScrollHelper? = null

    /**
     * Paging state: isLoading blocks a second request while one runs, and lastThreadId, the last
     * loaded thread, is the next page's cursor (null: the first page).
     */
    private var isLoading: Boolean = false
    private var hasMorePages: Boolean = true
    private var lastThreadId: Int? = null
    private var deepLinkHandled: Boolean = false

    private lateinit var threadsAdapter: InboxThreadsAdapter
    private var progressOverlay: ProgressOverlay? = null

    private val viewCache = mutableMapOf<Int, View?>()

    private fun getCachedView(@IdRes viewId: Int): View? = viewCache.getOrPut(viewId) {
        view?.findViewById(viewId)
    }

    private val viewModel: InboxViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(InboxViewModel::class.java).also {
            observe(it.inboxState, ::updateInboxState)
            observe(it.pagedListSignal) { observeThreads() }
            observe(it.networkState) { state -> updateNetworkState(state) }
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        ScreenOnTimer(ViewTag.InboxViewTag, null, null).start(this)
        trackScreenView(ViewTag.InboxViewTag)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_inbox, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.inbox))
        progressOverlay = ProgressOverlay(this)

        threadsAdapter = InboxThreadsAdapter { thread -> openThread(thread) }
        val recyclerView = getCachedView(R.id.inbox_recycler_view) as RecyclerView
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL).let { decoration ->
            decoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.item_space_divider_1dp)!!)
            recyclerView.addItemDecoration(decoration)
        }
        recyclerView.adapter = threadsAdapter

        (getCachedView(R.id.inbox_swipe_container) as SwipeRefreshLayout).setOnRefreshListener {
            isLoading = true
            viewModel.refreshInbox()
        }
        getCachedView(R.id.inbox_error_container)!!.setOnClickListener {
            it.hide()
            isLoading = true
            hasMorePages = true
            lastThreadId = null
            viewModel.loadInboxPage(null)
        }
        getCachedView(R.id.inbox_add_thread_button)!!.setOnClickListener(ViewClickDispatcher(this, 2))

        // The list comes from the local tables; it is built once and observed by each new view.
        if (viewModel.inboxThreads == null) {
            viewModel.loadPagedInboxThreads()
        } else {
            observeThreads()
        }

        // The helper asks for the first page at once (the list is empty), then for the next one
        // whenever the end of the list comes near.
        paginator?.detach()
        paginator = PaginationScrollHelper(recyclerView, this, 5, true, DefaultPaginationConfig(0), LoadingSpanConfig(recyclerView.layoutManager))

        // A deep link names the thread to open: "inbox/thread/42".
        val deepLinkThreadId = args.deepLink?.split("/")?.getOrNull(2)?.toIntOrNull()
        if (deepLinkThreadId != null && savedInstanceState == null && !deepLinkHandled) {
            deepLinkHandled = true
            viewModel.loadInboxThread(deepLinkThreadId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun isLoading(): Boolean = isLoading

    override fun hasMorePages(): Boolean = hasMorePages

    override fun loadMore() {
        if (!isLoading) {
            isLoading = true
            viewModel.loadInboxPage(lastThreadId)
        }
    }

    private fun observeThreads() {
        viewModel.threads.observe(viewLifecycleOwner) { submitThreads(it) }
    }

    private fun submitThreads(list: PagedList<InboxThreadDomainModel>?) {
        threadsAdapter.submitList(list)
        if (!list.isNullOrEmpty()) {
            (getCachedView(R.id.inbox_empty_container) as EmptyStatePlaceholder).hide()
            getCachedView(R.id.inbox_error_container)!!.hide()
        }
    }

    private fun updateInboxState(state: InboxEvent?) {
        when (state) {
            is InboxLoading -> {
                getCachedView(R.id.inbox_error_container)?.hide()
                progressOverlay?.show()
            }
            is InboxRefreshing -> (getCachedView(R.id.inbox_swipe_container) as SwipeRefreshLayout?)?.isRefreshing = true
            is InboxLoadingMore -> paginator?.setShowLoading(true)
            is MoreThreadsLoaded -> {
                lastThreadId = state.lastThreadId
                hasMorePages = !state.hasLoadedAllItems
                pageDone()
            }
            is InboxNoMoreThreads -> {
                hasMorePages = false
                pageDone()
            }
            is InboxEmpty -> {
                hasMorePages = false
                pageDone()
                (getCachedView(R.id.inbox_empty_container) as EmptyStatePlaceholder?)?.show()
            }
            is InboxError -> {
                // Paging stops until the retry; with nothing stored to show, the error
                // placeholder offers it.
                hasMorePages = false
                pageDone()
                if (threadsAdapter.itemCount == 0) {
                    getCachedView(R.id.inbox_error_container)?.show()
                }
            }
            is InboxThreadLoaded -> {
                progressOverlay?.hide()
                openThread(state.thread)
            }
            else -> Unit
        }
    }

    /** A page request ended: loading indicators off, paging may go on. */
    private fun pageDone() {
        isLoading = false
        progressOverlay?.hide()
        (getCachedView(R.id.inbox_swipe_container) as SwipeRefreshLayout?)?.isRefreshing = false
        paginator?.setShowLoading(false)
    }

    /** The thread's own name, else its other participant's, else the deleted-user label. */
    private fun openThread(thread: InboxThreadDomainModel) {
        val name = thread.name ?: thread.user?.let { "${it.firstName} ${it.lastName}" } ?: getString(R.string.inbox_deleted_user)
        navigate(ActionInboxFragmentToInboxThreadFragment(thread.id, name))
    }
}
