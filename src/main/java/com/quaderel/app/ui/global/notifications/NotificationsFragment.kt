package com.quaderel.app.ui.global.notifications

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import analytics.AnalyticsTracker
import app.analytics2.ScreenOnTimer
import app.ui.notification.NotificationAdapter
import app.ui.notification.NotificationViewHolder
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.navigate
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.show
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.domain.notifications.NotificationDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import notificationsstate.NotificationsPageLoaded
import observers.BaseCallback
import of.NotificationDetailsAction
import pagination.PaginationScrollHelper
import paginationcallback.PaginationCallback
import viewmodel.ViewModelFactory

/**
 * The user's notifications, newest first, as stored on the device (NotificationsViewModel's paged
 * list) and loaded page by page from the server while the list is scrolled. Opening the screen marks
 * them read; those unread until then keep their unread look while it is shown. A tap opens a
 * notification's details, a swipe deletes it, pulling down loads those newer than the stored ones.
 * Opened from a tapped push notification (the deep link notifications/<id>), it opens that
 * notification's details once it is loaded.
 */
class NotificationsFragment : Fragment(), PaginationCallback {

    /**
     * Cleared in onDestroyView, so a recreated layout never gets views from the destroyed one.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The first read, in onViewCreated, creates the view model and registers its observers.
     */
    private val viewModel: NotificationsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(NotificationsViewModel::class.java).apply {
            observe(notificationPages, ::submitNotifications)
            observe(refreshState, ::onPageLoaded)
            observe(isLoading, ::onNetworkState)
            observe(isRefreshing, ::onLoadingChanged)
        }
    }

    /**
     * Scoped to the activity, so the fragment must be attached before this is first read.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }

    private lateinit var notificationsAdapter: NotificationAdapter

    private var paginator: PaginationScrollHelper? = null

    /** The page key of the next page (the last loaded notification's id); null before the first page. */
    private var lastId: Long? = null
    private var hasMore = true
    private var loading = false
    private var markedRead = false
    private var deepLinkOpened = false

    fun findCachedView(id: Int): View? {
        return viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }
    }

    override fun onAttach(context: Context) {
        // Injected before super.onAttach so viewModelFactory is set before any view model is read.
        AndroidSupportInjection.inject(this)
        ScreenOnTimer(ViewTag.NotificationsViewTag, null, null).start(this)
        AnalyticsTracker.logScreenView(ViewTag.NotificationsViewTag)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_notifications, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        paginator?.detach()
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView = findCachedView(R.id.notifications_recycler_view) as RecyclerView
        val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        divider.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.item_space_divider_1dp)!!)
        recyclerView.addItemDecoration(divider)
        // Notifications read from now on still show as unread until the screen is opened again.
        notificationsAdapter = NotificationAdapter(System.currentTimeMillis(), mainViewModel.getEventColors(), ::openNotification)
        recyclerView.adapter = notificationsAdapter
        (viewModel.notificationPages.value as PagedList<NotificationDomainModel>?)?.let(::submitNotifications)
        ItemTouchHelper(SwipeToDelete()).attachToRecyclerView(recyclerView)
        (findCachedView(R.id.notifications_swipe_container) as SwipeRefreshLayout).setOnRefreshListener {
            viewModel.refreshNotifications()
        }

        // The first page is loaded once per view model; a recreated view keeps the loaded pages.
        if (lastId == null) {
            loadMore()
        }
        paginator?.detach()
        paginator = PaginationScrollHelper(recyclerView, this, 5, false, null, null)
    }

    override fun isLoading(): Boolean = loading

    override fun canLoadMore(): Boolean = hasMore

    override fun loadMore() {
        if (!loading) {
            loading = true
            viewModel.loadNotificationPage(lastId)
        }
    }

    private fun submitNotifications(notifications: PagedList<NotificationDomainModel>?) {
        notificationsAdapter.submitList(notifications)
        if (notifications.isNullOrEmpty()) {
            (findCachedView(R.id.notifications_placeholder_container) as EmptyStatePlaceholder).show()
            (findCachedView(R.id.notifications_recycler_view) as RecyclerView).hide()
        } else {
            (findCachedView(R.id.notifications_placeholder_container) as EmptyStatePlaceholder).hide()
            (findCachedView(R.id.notifications_recycler_view) as RecyclerView).show()
        }
        // Opened for one notification (the deep link notifications/<id>): its details open once it is here.
        val notificationId = arguments?.getInt("notification_id") ?: 0
        if (notificationId != 0 && !deepLinkOpened) {
            notifications?.firstOrNull { it.id == notificationId.toLong() }?.let {
                deepLinkOpened = true
                openNotification(it)
            }
        }
    }

    private fun onPageLoaded(page: NotificationsPageLoaded) {
        loading = false
        lastId = page.lastId ?: lastId
        hasMore = !page.noMorePages
        // The notifications shown are read now: they are marked so once, after the first page.
        if (!markedRead) {
            markedRead = true
            markAllRead()
        }
    }

    private fun onNetworkState(state: NetworkUIModel) {
        loading = false
        handleNetworkState(state)
    }

    private fun onLoadingChanged(loading: Boolean) {
        if (!loading) {
            (findCachedView(R.id.notifications_swipe_container) as SwipeRefreshLayout).isRefreshing = false
        }
    }

    private fun openNotification(notification: NotificationDomainModel) {
        navigate(NotificationDetailsAction(notification))
    }

    private fun markAllRead() {
        val callback = object : BaseCallback<Any>(viewModel.isLoading, viewModel.isRefreshing) {}
        viewModel.updateNotificationsIsReadStatusUseCase.execute().subscribe(callback)
        viewModel.disposables.add(callback)
    }

    /** Deletes the swiped notification; if the server refuses, the row comes back and the error shows. */
    private fun deleteNotification(notificationId: Long, position: Int) {
        val callback = object : BaseCallback<Any>(viewModel.isLoading, viewModel.isRefreshing) {
            override fun onSuccess(result: Any) {
                super.onSuccess(result)
                if (view != null) {
                    showSnackbar(getString(R.string.notification_deleted), R.color.snackbar_green_background_color)
                }
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                notificationsAdapter.notifyItemChanged(position)
            }
        }
        viewModel.deleteNotificationUseCase.execute(notificationId.toInt()).subscribe(callback)
        viewModel.disposables.add(callback)
    }

    private inner class SwipeToDelete : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            deleteNotification((viewHolder as NotificationViewHolder).notificationId, viewHolder.adapterPosition)
        }
    }
}
