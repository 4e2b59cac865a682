/*
 * Shows the coupon categories of one exhibitor within an event, taking the event component and
 * exhibitor id from navigation arguments. onAttach injects the view model factory and logs the
 * screen view, and onViewCreated builds the list and starts the category request. The request's
 * result goes through a NetworkStateObserver into the view model's networkState and loadingState,
 * while couponCategories feeds the adapter. The lazy viewModel registers all its observers on its
 * first read, which happens in setupLayout when the loading overlay is built. A null or empty
 * category list hides the list and shows a placeholder instead.
 */
package com.quaderel.app.ui.event.moderator.coupons

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.showOfflineState
import com.quaderel.app.extension.showOnlineState
import com.quaderel.app.extension.updateNetworkState
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.data.storage.eventcoupons.EventCouponStorage
import com.quaderel.wire.R
import couponcategories.CouponCategoriesRecyclerAdapter
import eventcouponsmodel.EventCouponCategoryDomainModel
import eventcouponsrequest.EventCouponCategoriesRequest
import dagger.android.support.AndroidSupportInjection as FragmentInjector
import kotlinx.android.synthetic.main.fragment_moderator_coupons.*
import com.quaderel.app.extension.observe
import loading.LoadingViewProvider
import moderatorcoupons.ModeratorCouponsViewModel
import app.exhibitor.navigation.ExhibitorModeratorFragmentArgs
import networkobservers.NetworkStateObserver
import progress.LoadingScreenBinder as ProgressOverlay2
import app.analytics2.ScreenOnTimer
import analytics.AnalyticsTracker
import viewmodel.ViewModelFactory
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.show

class ModeratorCouponsFragment : Fragment() {

    /**
     * Set by injection in onAttach; both lazy view models read it, so neither may be touched
     * before onAttach has run.
     */
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The observers are registered inside the lazy initializer, so they are added once per
     * fragment instance, with this fragment as lifecycle owner.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(ModeratorCouponsViewModel::class.java).apply {
            observe(networkState) {
                updateNetworkState(it)
            }
            observe(connectionStatus) {
                // A null status changes nothing; true shows the online state and false the offline
                // state.
                it?.let {
                    if (it) {
                        showOnlineState()
                    } else {
                        showOfflineState()
                    }
                }
            }
            observe(couponCategories) { couponCategories ->
                couponCategoriesAdapter.items = couponCategories

                // The adapter receives the list before this check, so a null or empty value also
                // reaches the adapter while the placeholder is shown.
                if (couponCategories.isNullOrEmpty()) {
                    moderator_coupons_recycler_view.hide()
                    moderator_coupons_empty_placeholder.show()
                } else {
                    moderator_coupons_recycler_view.show()
                    moderator_coupons_empty_placeholder.hide()
                }
            }
        }
    }
    /**
     * Supplies the component, which holds eventId, id and name, and the exhibitorId used for the
     * request.
     */
    private val navArgs: ExhibitorModeratorFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so it is the same MainViewModel instance other fragments of that
     * activity get; activity!! throws if the fragment is not attached.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(
            activity!!,
            viewModelFactory
        ).get(MainViewModel::class.java)
    }
    private lateinit var couponCategoriesAdapter: CouponCategoriesRecyclerAdapter

    override fun onAttach(context: Context) {
        // Injection runs first so viewModelFactory is set before anything can read the view
        // models.
        FragmentInjector.inject(this)
        // The timer and the screen-view log are both keyed by this screen's tag and the component
        // id.
        ScreenOnTimer(
            ViewTag.ModeratorCouponsViewTag,
            navArgs.component.id,
            null
        ).start(
            this
        )
        AnalyticsTracker.logScreenView(
            ViewTag.ModeratorCouponsViewTag,
            id = navArgs.component.id
        )
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_moderator_coupons, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        setupLayout(view)
    }


    private fun setupLayout(view: View) {
        ProgressOverlay2(
            this,
            LoadingViewProvider(this),
            viewModel.loadingState
        )
        setToolbarTitle(navArgs.component.name)
        // eventColors must already be set in MainViewModel by the time this view is created; a
        // null value throws NullPointerException here.
        val eventColors = mainViewModel.eventColors!!
        couponCategoriesAdapter =
            CouponCategoriesRecyclerAdapter {
                onCouponCategoryClick(it)
            }
        // The 1dp spacing drawable replaces the default divider; the !! throws if the drawable
        // cannot be loaded.
        val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            setDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_space_divider_1dp
                )!!
            )
        }
        moderator_coupons_recycler_view.apply {
            adapter = couponCategoriesAdapter
            addItemDecoration(decoration)
        }

        // The params pair is ordered (eventId, exhibitorId), the same two values the request below
        // uses.
        viewModel.couponCategoriesParams.value = Pair(
            navArgs.component.eventId,
            navArgs.exhibitorId
        )
        viewModel.run {
            // The request goes straight to the repository cast to EventCouponStorage, wrapped by
            // the use case's schedulers; a repository of another type throws ClassCastException.
            EventCouponCategoriesRequest(
                eventId = navArgs.component.eventId,
                exhibitorId = navArgs.exhibitorId
            ).let { request ->
                val categories = couponCategoriesUseCase.applySchedulers(
                    (couponCategoriesUseCase.repository as EventCouponStorage).getCouponCategories(request)
                )
                // The observer reports into the same networkState and loadingState that the
                // fragment and the loading overlay watch, so this request drives both.
                val observer = NetworkStateObserver(
                    networkState,
                    loadingState,
                    NetworkObserverMode.WITHOUT_OFFLINE,
                    11
                )
                categories.subscribe(observer)
                // Adding the observer to disposables ties the subscription's lifetime to the view
                // model's disposable set rather than to this fragment's view.
                disposables.add(observer)
            }
        }
        navArgs.deepLink?.let {
            // deep links are not handled on this screen
        }
    }

    // coupon category clicks have no action on this screen
    private fun onCouponCategoryClick(category: EventCouponCategoryDomainModel) {
    }

    companion object {
    }
}
