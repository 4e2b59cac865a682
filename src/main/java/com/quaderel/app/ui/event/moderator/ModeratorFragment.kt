/*
 * Shows the moderator accesses of one event component as a list, with an empty-state placeholder
 * and offline info. onAttach injects dependencies and logs the screen. onViewCreated builds the
 * recycler and starts loading by the event id, after which the view model's LiveData drive the
 * list, the placeholder and the network state. Both view models are lazy and read
 * viewModelFactory, so injection must happen before either is touched. Connectivity is observed
 * once, from onResume.
 */
package com.quaderel.app.ui.event.moderator

import app.analytics2.ScreenOnTimer
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicklisteners.ClickHandler
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.hideOfflineInfo
import com.quaderel.app.extension.setupToolbar
import com.quaderel.app.extension.showOfflineInfo
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.event.moderator.adapter.ModeratorRecyclerAdapter
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.wire.R
import moderatorlist.ModeratorCallbacks as TrackedScreen
import javax.inject.Inject
import com.quaderel.app.extension.observe
import app.loading.ProgressOverlay
import app.moderator.ModeratorFragmentArgs
import app.moderator.ModeratorViewModel
import providers.ProvidersModule
import analytics.AnalyticsTracker.logScreenView
import dagger.android.support.AndroidSupportInjection
import androidx.lifecycle.ViewModelProviders
import viewmodel.ViewModelFactory
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.show

class ModeratorFragment : Fragment(), TrackedScreen {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val navArgs: ModeratorFragmentArgs by navArgs()
    /**
     * Activity-scoped instance; activity!! throws if this is first read while the fragment is not
     * attached.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory)
            .get(MainViewModel::class.java)
    }
    /**
     * The apply block runs only on the first read, so the three observers are registered once per
     * fragment instance; the first read happens in onViewCreated.
     */
    val moderatorViewModel: ModeratorViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(ModeratorViewModel::class.java).apply {
                observe(stateLiveData) {
                    updateFragmentState(it)
                }
                observe(loadingEvent) {
                    updateNetworkState(it)
                }
                observe(accessesLiveData) {
                    onAccessesUpdated(it as List<Any>?)
                }
            }
    }

    /**
     * Null until onViewCreated; onAccessesUpdated assigns through ?., so items arriving before
     * then are not stored.
     */
    var adapter: ModeratorRecyclerAdapter? = null

    /**
     * Keeps onResume from registering the connection observer again on every later resume.
     */
    private var connectionObserved = false

    override fun onAttach(context: Context) {
        // Must run before mainViewModel or moderatorViewModel is read, because their lazy blocks
        // use the lateinit viewModelFactory, which would otherwise throw.
        AndroidSupportInjection.inject(this)

        // Timing and screen-view logging are both keyed by the moderator view tag and the
        // component id from the navigation arguments.
        ScreenOnTimer(ViewTag.ModeratorViewTag, navArgs.component.id, null).start(this)
        logScreenView(ViewTag.ModeratorViewTag, navArgs.component.id)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_moderator, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (!connectionObserved) {
            connectionObserved = true
            observe(
                moderatorViewModel.contextHelper,
                ::onConnectionStatusChange
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ProvidersModule(
            this,
            ProgressOverlay(this),
            moderatorViewModel.errorEvent
        )

        setupToolbar(navArgs.component.name)

        mainViewModel.getEventColors()!!

        view.findViewById<EmptyStatePlaceholder>(R.id.moderator_empty_placeholder)
            .setOnClickListener(ClickHandler(this, 19))

        adapter = ModeratorRecyclerAdapter(this)

        // Vertical dividers drawn with item_space_divider_1dp; the !! throws if the drawable
        // cannot be resolved.
        val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        decoration.setDrawable(ContextCompat.getDrawable(
            requireContext(), R.drawable.item_space_divider_1dp)!!)

        with(view.findViewById<RecyclerView>(R.id.moderator_recycler_view)) {
            addItemDecoration(decoration)
            // Qualified because inside with the bare name adapter refers to the RecyclerView's own
            // property.
            adapter = this@ModeratorFragment.adapter
        }

        // Runs on each view creation, keyed by the component's event id.
        moderatorViewModel.loadModeratorAccesses(navArgs.component.eventId)

        navArgs.deepLink?.let { }
    }

    private fun updateFragmentState(fragmentState: ModeratorUIModel) {}

    private fun updateNetworkState(networkState: NetworkUIModel) = handleNetworkState(
        networkState
    )

    /**
     * A null list and an empty list both show the placeholder and hide the recycler, and any other
     * list does the reverse. The adapter receives an empty list in place of null.
     */
    private fun onAccessesUpdated(accessItems: List<Any>?) {
        if (accessItems.isNullOrEmpty()) {
            requireView().findViewById<EmptyStatePlaceholder>(R.id.moderator_empty_placeholder)
                .show()
            requireView().findViewById<RecyclerView>(R.id.moderator_recycler_view)
                .hide()
        } else {
            requireView().findViewById<RecyclerView>(R.id.moderator_recycler_view)
                .show()
            requireView().findViewById<EmptyStatePlaceholder>(R.id.moderator_empty_placeholder)
                .hide()
        }

        adapter?.itemList = (accessItems ?: emptyList()) as List<moderatorlist.ModeratorListItem>
    }

    /**
     * A null status is ignored. On reconnect the offline info is hidden, and accesses reload only
     * if accessesLiveData holds no value yet; an empty list counts as a value, so it does not
     * trigger a reload. On disconnect the offline info is shown.
     */
    private fun onConnectionStatusChange(connected: Boolean?) {
        if (connected != null) {
            when (connected) {
                true -> {
                    hideOfflineInfo(this)
                    if (moderatorViewModel.accessesLiveData.value == null) {
                        moderatorViewModel.loadModeratorAccesses(navArgs.component.eventId)
                    }
                }
                false -> showOfflineInfo(this)
            }
        }
    }
}
