/*
 * Lists a component's venues grouped by category. Each category is a header followed by its venue
 * rows. The list is rebuilt from VenuesViewModel.categories on every emission. Tapping a row, or
 * choosing a venue from the search result, navigates to VenuesMapFragment with the same
 * "component" and the chosen "venue". The component comes from the fragment's arguments and is
 * first read in onAttach for the analytics screen view.
 */
package com.quaderel.app.ui.event.venues

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsTracker
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.searchResult
import com.quaderel.app.extension.setupSearch
import com.quaderel.app.extension.setupToolbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.venues.model.VenueDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import viewmodel.ViewModelFactory

/**
 * The venues of a VenueComponent (the side menu's component), each category under its name; a venue
 * tapped opens the venues' map at it (VenuesMapFragment).
 */
class VenuesCategoriesFragment : Fragment() {

    @Inject
    lateinit var u0: ViewModelFactory

    /**
     * Requires a serialized "component" argument. It is first read in onAttach, so the arguments
     * must be set before attach.
     */
    private val component by lazy { requireArguments().getSerializable("component") as ComponentDomainModel }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        // Logs after injection and before super.onAttach, keyed by the component id.
        AnalyticsTracker.logScreenView(ViewTag.VenuesViewTag, component.id)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_venues, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(component.name)
        setupSearch(SearchConfig.VenuesSearchConfig(component.id), false)
        val categoriesLayout = view.findViewById<LinearLayout>(R.id.venues_categories_layout)
        // Scoped to this fragment, so the map screen gets a separate VenuesViewModel instance.
        val viewModel = ViewModelProvider(this, u0)[VenuesViewModel::class.java]
        // Tied to the view's lifecycle, so the observer is dropped when the view is destroyed and
        // added fresh on recreation.
        viewLifecycleOwner.observe(viewModel.categories) { categories ->
            categoriesLayout.removeAllViews()
            val inflater = LayoutInflater.from(requireContext())
            for ((name, venues) in categories) {
                // Inflated without attaching, then added explicitly, so header and rows keep the
                // layout's parameters and order.
                val header = inflater.inflate(R.layout.item_venues_category, categoriesLayout, false) as TextView
                header.text = name
                categoriesLayout.addView(header)
                for (venue in venues) {
                    val row = inflater.inflate(R.layout.item_venue, categoriesLayout, false)
                    row.findViewById<TextView>(R.id.venue_name_text_view).text = venue.name
                    row.findViewById<TextView>(R.id.venue_address_text_view).text = venue.address
                    // Each row's listener captures its own venue.
                    row.setOnClickListener { openVenue(venue) }
                    categoriesLayout.addView(row)
                }
            }
        }
        // showVenues clears earlier subscriptions, so a recreated view does not stack observers on
        // the same ViewModel.
        viewModel.showVenues(component)
    }

    /** A venue found by the search opens the map at it. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a search result that is a VenueDomainModel opens the map; any other result is
        // ignored.
        super.onActivityResult(requestCode, resultCode, data)
        (data.searchResult(resultCode) as? VenueDomainModel)?.let(::openVenue)
    }

    private fun openVenue(venue: VenueDomainModel) {
        // The bundle keys must match what VenuesMapFragment reads.
        findNavController().navigate(R.id.action_venuesFragment_to_venuesMapFragment, bundleOf("component" to component, "venue" to venue))
    }
}
