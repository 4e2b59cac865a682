/*
 * Shows one dashboard list in full, configured by the SeeAllEventsConfig passed as the "config"
 * argument. When the view is created it takes a DashboardViewModel scoped to this fragment and a
 * MainViewModel scoped to the activity. It then picks a data source factory by whether
 * config.range is set, and builds a LiveData of PagedList from it with the view model's paging
 * config. Each list goes into a DashboardPagedEventsAdapter, whose taps go to
 * MainViewModel.prepareEventFromModel.
 */
package com.quaderel.app.ui.global.dashboard.seeall

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import app.event.dashboard.EventDataSourceFactory
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.setupToolbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.global.dashboard.DashboardPagedEventsAdapter
import com.quaderel.app.ui.global.dashboard.DashboardViewModel
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.domain.event.model.EventDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import viewmodel.ViewModelFactory

/**
 * A dashboard section's "see all": every event of its type, or every event near the user, a page at
 * a time from the server (the dashboard's use cases and paging), in one vertical list; an event tapped
 * opens as on the dashboard.
 */
class SeeAllEventsFragment : Fragment() {

    @Inject
    lateinit var t0: ViewModelFactory

    /**
     * Read on first use; requireArguments throws without arguments, and the cast fails if "config"
     * is absent or of another type.
     */
    private val config by lazy { requireArguments().getSerializable("config") as SeeAllEventsConfig }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so t0 is set before any view model is built.
        AndroidSupportInjection.inject(this)
        AnalyticsTracker.logScreenView(ViewTag.DashboardSeeAllEventsViewTag)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_see_all_events, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(config.title)
        // Scoped to this fragment, so it is a different instance from the dashboard's; only its
        // use cases, paging config and composite disposable are used here.
        val viewModel = ViewModelProvider(this, t0)[DashboardViewModel::class.java]
        // Activity scope shares it with the dashboard, so a tapped event opens the same way there.
        val mainViewModel = ViewModelProvider(requireActivity(), t0)[MainViewModel::class.java]
        val adapter = DashboardPagedEventsAdapter(13) { event: EventDomainModel ->
            mainViewModel.prepareEventFromModel(event, null, null)
        }
        view.findViewById<RecyclerView>(R.id.see_all_events_recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // With range set, the near-you factory gets the coordinate pair; otherwise the section
        // factory gets total, or 0 when it is null. Both start from an empty list and add their
        // subscriptions to the view model's composite disposable.
        val factory = config.range?.let { eventsource.EventDataSourceFactory(viewModel.getEventsNearYouUseCase, it, emptyList(), viewModel.compositeDisposable) }
            ?: EventDataSourceFactory(viewModel.getEventsUseCase, config.total ?: 0, emptyList<Any>(), viewModel.compositeDisposable)
        // The factory is cast to Any types so one builder call serves either source; the cast is
        // unchecked.
        @Suppress("UNCHECKED_CAST")
        val events = LivePagedListBuilder(factory as androidx.paging.DataSource.Factory<Any, Any>, viewModel.pagingConfig).build() as androidx.lifecycle.LiveData<PagedList<Any>>
        // Bound to the view lifecycle; each new view builds a new factory and paged list rather
        // than reusing the previous one.
        viewLifecycleOwner.observe(events) { adapter.submitList(it) }
    }
}
