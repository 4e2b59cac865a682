/*
 * Shows a component's accepted entries, and pending ones unless its type is AcceptedOnlyType, as
 * tabs in a swipeable pager, with a toolbar settings button that opens a multi-filter screen.
 * onAttach injects the factory and starts view tracking, and onActivityCreated then builds the
 * pager, applies any deep link and loads the filters. The fragment-scoped PelraVanViewModel's
 * filtersLiveData drives the settings button's visibility. Filters applied in the activity-scoped
 * MultipleFilterViewModel return through onApplyFilters and are saved, and the result goes through
 * successSubject to handleNetworkState.
 */
package com.quaderel.app.ui.event.pelravan

import viewtracking.trackView
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import args.BusinessMatchingFragmentArgs
import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.navigateTo
import com.quaderel.app.extension.setActionBarTitle
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.model.filter.FilterCategory
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.SwipeableViewPager
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.domain.component.info.ComponentInfoDomainModel
import com.quaderel.domain.component.info.ComponentInfoModelMapper
import com.quaderel.wire.R
import directions.MultipleFilterDirection
import dagger.android.support.AndroidSupportInjection as Injector
import com.quaderel.app.extension.observe
import matchingtype.AcceptedOnlyType
import multiplefilter.MultipleFilterViewModel
import observer.NetworkSingleObserver
import pager.BusinessMatchingPagerAdapter
import params.ApplyFiltersParams
import params.LoadFiltersParams
import selection.SelectedFilterCategory
import app.analytics2.ScreenOnTimer
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.show
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class PelraVanFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewCache = mutableMapOf<Int, View?>()
    /**
     * The lookup and cache key always use the pager id, whatever id is passed. getOrPut treats a
     * stored null as absent, so a lookup made before the view exists is retried on the next call.
     * onDestroyView clears the cache so a recreated view is found again.
     */
    private fun findViewPager(id: Int) = viewCache.getOrPut(R.id.business_matching_viewpager) {
        view?.findViewById(R.id.business_matching_viewpager)
    }

    private val args: BusinessMatchingFragmentArgs by navArgs()
    private val pelraVanComponentInfo: ComponentInfoDomainModel.PelraVan by lazy {
        ComponentInfoModelMapper.getPelraVanComponentInfo(args.component)
    }
    /**
     * Set by the first settings click so repeated clicks do not navigate twice, and reset to false
     * at the end of onActivityCreated.
     */
    private val settingsClicked = AtomicBoolean(false)

    /**
     * Each time navigation lands back on this fragment, passing null takes the hide branch of
     * updateSettingsVisibility and hides the settings button.
     */
    private val destinationChangedListener =
        NavController.OnDestinationChangedListener { controller, _, _ ->
            if (controller.currentDestination?.id == R.id.pelraVanFragment) {
                updateSettingsVisibility(
                    null
                )
            }
        }

    /**
     * Activity-scoped, so it is the same instance the filter screen uses. Its observer is
     * registered on first access, which happens near the end of onActivityCreated.
     */
    private val multipleFilterViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory)[MultipleFilterViewModel::class.java].apply {
            observe(appliedFilters, ::onApplyFilters)
        }
    }
    /**
     * First accessed by setFragmentType in onActivityCreated, which also registers both observers.
     */
    private val pelraVanViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[PelraVanViewModel::class.java].apply {
            observe(successSubject, ::updateNetworkState)
            observe(filtersLiveData, ::onFiltersUpdate)
        }
    }
    private val mainViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory)[MainViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_business_matching, container, false)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before any view model is
        // created.
        Injector.inject(this)
        val viewTag = ViewTag.PelraVanViewTag
        ScreenOnTimer(viewTag, args.component.id, null).attachTo(this)
        trackView(viewTag, args.component.id)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setActionBarTitle(args.component.name)
        val pelraVanInfo = ComponentInfoModelMapper.getPelraVanComponentInfo(args.component)

        val viewPager = findViewPager(R.id.business_matching_viewpager) as SwipeableViewPager

        // The accepted tab is always page 0, and pending is page 1 when added, matching the
        // indices handleDeepLink selects.
        val adapter = BusinessMatchingPagerAdapter(childFragmentManager)
        adapter.addFragment(
            PelraVanAcceptedFragment().apply { arguments = this@PelraVanFragment.arguments },
            getString(R.string.business_matching_accepted_uppercase)
        )

        if (pelraVanInfo.type != AcceptedOnlyType) {
            adapter.addFragment(
                PelraVanPendingFragment().apply { arguments = this@PelraVanFragment.arguments },
                getString(R.string.business_matching_pending_uppercase)
            )
            activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.tabLayout?.setupWithViewPager(
                findViewPager(
                    R.id.business_matching_viewpager
                ) as SwipeableViewPager
            )
        } else {
            activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.tabLayout?.hide()
        }

        viewPager.adapter = adapter

        requireActivity().findViewById<MeetingAppBar>(R.id.main_toolbar)?.setOnSettingsClickListener {
            // Opens the filter dialog only once until filters are applied
            if (!settingsClicked.getAndSet(true)) {
                // While filtersLiveData has no value yet, the click does not navigate.
                val filterCategories = pelraVanViewModel.filtersLiveData.value
                if (filterCategories != null) {
                    val categories = filterCategories.toTypedArray()
                    // Throws if MainViewModel has no event colours.
                    val eventColors = mainViewModel.getEventColors()!!
                    val componentId = args.component.id
                    navigateTo(MultipleFilterDirection(categories, eventColors, componentId, null))
                }
            }
        }

        findNavController()
            .addOnDestinationChangedListener(destinationChangedListener)

        // Runs after the adapter is set so the requested page exists.
        handleDeepLink()

        // Must run before the fragmentType.value!! reads below, which would otherwise throw.
        pelraVanViewModel.setFragmentType(args.component, true)

        // Loads the filters available for the current component
        val viewModel = pelraVanViewModel
        val loadParams = LoadFiltersParams(
            viewModel.fragmentType.value!!.getComponent().eventId,
            viewModel.fragmentType.value!!.getComponent().id
        )
        val loadFiltersUseCase = viewModel.loadFiltersUseCase
        // Both handlers are empty, so a load error is ignored. The subscription is held in the
        // view model's disposables.
        viewModel.disposables.add(
            loadFiltersUseCase.applySchedulers(loadFiltersUseCase.repository.loadFilters(loadParams))
                .subscribe({ }, { })
        )

        // Creates the shared filter view model so applied filters are observed
        multipleFilterViewModel

        settingsClicked.set(false)
    }

    private fun handleDeepLink() {
        args.deepLink?.let { deepLink: String ->
            when {
                deepLink.split("/")
                    .getOrNull(4) == "accepted" ->
                    (findViewPager(R.id.business_matching_viewpager) as SwipeableViewPager).setCurrentItem(
                        0
                    )
                deepLink.split("/")
                    .getOrNull(4) == "pending" ->
                    (findViewPager(R.id.business_matching_viewpager) as SwipeableViewPager).setCurrentItem(
                        1
                    )
                else -> {
                }
            }
        }
    }

    /**
     * Only a non-empty list shows the button, and a null or empty list hides it.
     */
    private fun updateSettingsVisibility(filters: List<FilterCategory>?) {
        if (filters?.isNotEmpty() == true) {
            activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)
                ?.findViewById<ImageView>(R.id.appbar_settings_button)?.show()
        } else {
            activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)
                ?.findViewById<ImageView>(R.id.appbar_settings_button)?.hide()
        }
    }

    private fun updateNetworkState(networkUIModel: NetworkUIModel) {
        handleNetworkState(networkUIModel)
    }

    /**
     * A null list is ignored. Each category becomes a SelectedFilterCategory holding the toInt ids
     * of its selected items. For example, items 3 and 7 with only 7 selected give [7], and a
     * category with nothing selected is still sent with an empty list.
     */
    private fun onApplyFilters(filterCategories: List<FilterCategory>?) {
        if (filterCategories != null) {
            val viewModel = pelraVanViewModel
            val eventId = viewModel.fragmentType.value!!.getComponent().eventId
            val componentId = viewModel.fragmentType.value!!.getComponent().id
            val selectedFilters = filterCategories.map { category ->
                SelectedFilterCategory(
                    category.id,
                    category.items.filter { it.isSelected }.map { it.id.toInt() }
                )
            }
            val applyParams = ApplyFiltersParams(eventId, componentId, selectedFilters)
            val applyFiltersUseCase = viewModel.saveFiltersUseCase
            val single = applyFiltersUseCase.applySchedulers(
                applyFiltersUseCase.repository.saveFilters(applyParams)
            )
            // Passes the save result to successSubject or errorSubject, and successSubject is
            // observed by updateNetworkState. Adding it to disposables ties the subscription to
            // the view model's lifetime.
            val observer = NetworkSingleObserver(
                viewModel.successSubject,
                viewModel.errorSubject,
                NetworkObserverMode.ALL,
                5
            )
            single.subscribe(observer)
            viewModel.disposables.add(observer)
        }
    }

    private fun onFiltersUpdate(filters: List<FilterCategory>?) {
        updateSettingsVisibility(filters)
    }

    override fun onDestroyView() {
        // Removes the listener so later navigation does not act on a destroyed view.
        findNavController().removeOnDestinationChangedListener(destinationChangedListener)
        super.onDestroyView()
        viewCache.clear()
    }
}
