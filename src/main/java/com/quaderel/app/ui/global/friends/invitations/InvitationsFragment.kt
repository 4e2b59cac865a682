/*
 * Shows invitations as a list of users in a swipe-to-refresh list, switching to an empty-state
 * placeholder when the list is empty. The invitations view model is created on its first read, and
 * that read also registers observers for its list, loading-outcome, network-state and connectivity
 * streams. The activity-scoped pusher view model registers a socket-message observer the same way,
 * which is why onViewCreated reads it. Invitations load when the fragment is shown, on
 * pull-to-refresh, when connectivity is reported before any list has arrived, and on each
 * invitation socket message.
 */
package com.quaderel.app.ui.global.friends.invitations

import app.ui.invitations.InvitationsAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.base.BaseVisibilityFragment
import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.pusher.PusherMessageModel
import com.quaderel.app.ui.pusher.PusherViewModel
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.wire.R
import handlers.NetworkErrorHandler
import dagger.android.support.AndroidSupportInjection as FragmentInjector
import invitations.InvitationAccepted
import invitations.InvitationCancelled
import invitations.InvitationListener
import invitations.NetworkObserverSubscriber
import invitations.RefreshFailed
import invitations.RefreshSucceeded
import javax.inject.Inject
import com.quaderel.app.extension.observe
import networkview.NetworkObserverView
import androidx.lifecycle.ViewModelProviders
import com.quaderel.app.ui.pusher.InvitationMessage
import viewmodel.ViewModelFactory
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.show

class InvitationsFragment : BaseVisibilityFragment(), InvitationListener {
    /**
     * Maps view ids to views found in the current view; getOrPut treats a stored null as missing,
     * so an id not found is searched again on the next call.
     */
    private val viewCache: MutableMap<Int, View?> =
        LinkedHashMap()

    /**
     * Set once any list arrives; from then on onConnectionStatusChanged no longer starts loads.
     */
    private var invitationsLoaded: Boolean = false
    /**
     * True from a connectivity-triggered load until a list arrives or a refresh fails; it stops a
     * second such load while one is pending.
     */
    private var refreshing: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Only the first read subscribes the fragment to the four streams; later reads return the same
     * instance without subscribing again.
     */
    private val invitationsViewModel: InvitationsViewModel by lazy {
        val temp = ViewModelProviders.of(this, viewModelFactory).get(
            InvitationsViewModel::class.java
        )
        observe(
            temp.invitationsLiveData,
            ::submitInvitations
        )
        observe(
            temp.loadingLiveData,
            ::updateInvitationsFragmentState
        )
        observe(
            temp.loadingStatus,
            ::updateNetworkState
        )
        observe(
            temp.resourceManager,
            ::onConnectionStatusChanged
        )
        return@lazy temp
    }

    /**
     * Scoped to the host activity, so fragments of that activity share one instance; activity!!
     * throws if this is read while detached.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProviders.of(
            activity!!, viewModelFactory
        ).get(MainViewModel::class.java)
    }

    /**
     * Also activity-scoped; the first read subscribes this fragment to socket events.
     */
    private val pusherViewModel: PusherViewModel by lazy {
        val temp =  ViewModelProviders.of(
            activity!!, viewModelFactory
        ).get(PusherViewModel::class.java)
        observe(
            temp.pusherStatusEvent,
            ::updateInvitationsOnSocketMessage
        )
        return@lazy temp
    }

    private lateinit var invitationsRecyclerAdapter: InvitationsAdapter

    companion object {
        const val defaultCode: Int = 0
    }

    override fun clearCache() {
        viewCache.clear()
    }

    /** The view model, for the list's accept button (InvitationActionListener). */
    fun getViewModel(): InvitationsViewModel = invitationsViewModel

    override fun onFragmentHidden() {}

    /**
     * Reloads every time the fragment becomes visible; false keeps this apart from a
     * pull-to-refresh.
     */
    override fun onFragmentShown() {
        invitationsViewModel.loadInvitations(false)
    }

    /**
     * Callers cast the result to a concrete widget type, so every id they pass must exist in the
     * inflated fragment_invitations layout.
     */
    fun findCachedView(resourceId: Int): View? {
        return viewCache.getOrPut(
            resourceId,
            defaultValue = { view?.findViewById(resourceId) }
        )
    }

    /**
     * Rejects the invitation through the use case's repository, with a subscriber that reports
     * progress and errors to the view model's loading and error streams; the subscriber is then
     * passed to the view model's compositeDisposable.
     */
    override fun cancelInvitation(user: UserDomainModel) {
        val viewModel = invitationsViewModel
        val useCase = viewModel.cancelInvitationFromUserUseCase
        val subscriber = NetworkObserverSubscriber(
            viewModel,
            viewModel.loadingStatus,
            viewModel.errorStatus,
            NetworkObserverMode.ALL,
            1
        )
        useCase.applySchedulers(
            useCase.repository.rejectInvitationFromUser(user)
        ).subscribe(subscriber)
        viewModel.compositeDisposable.a(subscriber)
    }

    /**
     * Injection runs before super.onAttach so viewModelFactory is set before any view model is
     * read.
     */
    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_invitations, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After the view is destroyed the cached views belong to the old hierarchy; clearing makes
        // a recreated view get searched afresh.
        clearCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        NetworkObserverView(
            this,
            NetworkErrorHandler(this),
            invitationsViewModel.errorStatus
        )
        // May be null; the adapter receives it as is.
        val eventColors: EventColorsDomainModel? = mainViewModel.getEventColors()
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.item_space_divider_1dp)
        dividerItemDecoration.setDrawable(drawable!!)
        (findCachedView(R.id.invitations_recycler_view) as RecyclerView).addItemDecoration(dividerItemDecoration)
        // The fragment is passed as the InvitationListener, so cancel actions from the list come
        // back to cancelInvitation.
        invitationsRecyclerAdapter = InvitationsAdapter(requireContext(), this, eventColors)
        (findCachedView(R.id.invitations_recycler_view) as RecyclerView).adapter = invitationsRecyclerAdapter
        (findCachedView(R.id.invitations_swipe_container) as SwipeRefreshLayout).setOnRefreshListener { invitationsViewModel.loadInvitations(true) }
        // Reading the lazy property registers the socket message observer
        pusherViewModel
    }

    /**
     * Receives each list from invitationsLiveData; marking it loaded stops connectivity-driven
     * loads, and an empty list shows the placeholder in place of the list.
     */
    private fun submitInvitations(invitations: List<UserDomainModel>?) {
        invitationsLoaded = true
        refreshing = false
        invitationsRecyclerAdapter.itemList = invitations!!

        if (invitations.isEmpty()) {
            (findCachedView(R.id.invitations_placeholder_container) as EmptyStatePlaceholder).show()
            (findCachedView(R.id.invitations_recycler_view) as RecyclerView).hide()
        } else {
            (findCachedView(R.id.invitations_placeholder_container) as EmptyStatePlaceholder).hide()
            (findCachedView(R.id.invitations_recycler_view) as RecyclerView).show()
        }
    }

    /**
     * Maps one-off outcomes to the UI: cancel and accept show a green snackbar, a successful
     * refresh stops the spinner and confirms, and a failed refresh stops the spinner and clears
     * refreshing so a later reconnect can load again.
     */
    private fun updateInvitationsFragmentState(state: InvitationsUIModel) {
        when (state) {
            is InvitationCancelled -> showSnackbar(
                getString(R.string.invitation_cancelled),
                R.color.snackbar_green_background_color
            )
            is RefreshSucceeded -> {
                (findCachedView(R.id.invitations_swipe_container) as SwipeRefreshLayout).isRefreshing = false
                showSnackbar(
                    resources.getString(R.string.connection_refreshed_successfully),
                    R.color.snackbar_green_background_color
                )
            }
            is RefreshFailed -> {
                refreshing = false
                (findCachedView(R.id.invitations_swipe_container) as SwipeRefreshLayout).isRefreshing = false
            }
            is InvitationAccepted -> showSnackbar(
                getString(R.string.invitation_accepted),
                R.color.snackbar_green_background_color
            )
        }
    }

    private fun updateNetworkState(networkState: NetworkUIModel) {
        handleNetworkState(networkState)
    }

    /**
     * Loads only when connectivity is true, no list has arrived and no such load is pending; e.g.
     * offline at start then online twice before the list arrives gives one load.
     */
    private fun onConnectionStatusChanged(status: Boolean?) {
        if (status!! && !invitationsLoaded && !refreshing) {
            refreshing = true
            invitationsViewModel.loadInvitations(false)
        }
    }

    /**
     * Only invitation socket messages trigger a reload; all other messages are ignored.
     */
    private fun updateInvitationsOnSocketMessage(event: PusherMessageModel) {
        if (event is InvitationMessage) {
            invitationsViewModel.loadInvitations(false)
        }
    }
}
