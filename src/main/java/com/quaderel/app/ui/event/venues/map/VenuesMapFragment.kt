/*
 * Shows a component's venues as map pins. The map fragment is found in the layout and loads
 * asynchronously. Once it is ready, this sets the marker-tap handler, moves the camera to the
 * venue passed from the list if there is one, and draws pins from VenuesViewModel.categories. Each
 * pin's tag holds its VenueDomainModel. Tapping a pin opens VenueDetailsDialogFragment with that
 * venue.
 */
package com.quaderel.app.ui.event.venues.map

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsTracker
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.setupToolbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.event.venues.VenuesViewModel
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.venues.model.VenueDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import viewmodel.ViewModelFactory

/**
 * The venues of a VenueComponent on a map, a pin at each venue's latitude and longitude, opened at
 * the venue tapped in the list; a pin tapped shows the venue's details (VenueDetailsDialogFragment).
 */
class VenuesMapFragment : Fragment(), OnMapReadyCallback {

    @Inject
    lateinit var u0: ViewModelFactory

    private val component by lazy { requireArguments().getSerializable("component") as ComponentDomainModel }

    /**
     * The nullable cast lets the screen open without a "venue" argument, in which case the camera
     * is not moved.
     */
    private val venue by lazy { requireArguments().getSerializable("venue") as VenueDomainModel? }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        AnalyticsTracker.logScreenView(ViewTag.VenueMapViewTag, component.id)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_venues_map, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(component.name)
        (childFragmentManager.findFragmentById(R.id.venues_map_fragment) as SupportMapFragment).getMapAsync(this)
    }

    /**
     * Everything that touches the map waits until the map is ready.
     */
    override fun onMapReady(map: GoogleMap) {
        // The marker's tag is the venue stored when the pin was added.
        map.setOnMarkerClickListener { marker ->
            VenueDetailsDialogFragment().apply { arguments = bundleOf("venue" to marker.tag) }
                .show(childFragmentManager, VenueDetailsDialogFragment.TAG)
            // Returning true consumes the tap, so the map skips its default behaviour of showing
            // the info window and moving the camera.
            true
        }
        // Zoom 15 centres the camera on the venue tapped in the list.
        venue?.let { map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), 15f)) }
        // This screen's own VenuesViewModel, so showVenues watches and reloads the venues again
        // here.
        val viewModel = ViewModelProvider(this, u0)[VenuesViewModel::class.java]
        // Clearing the map before adding pins keeps each emission from duplicating the markers.
        viewLifecycleOwner.observe(viewModel.categories) { categories ->
            map.clear()
            for ((_, venues) in categories) {
                for (venue in venues) {
                    // addMarker can return null; the safe call then skips the tag.
                    map.addMarker(MarkerOptions().position(LatLng(venue.latitude, venue.longitude)).title(venue.name))
                        ?.tag = venue
                }
            }
        }
        viewModel.showVenues(component)
    }
}
