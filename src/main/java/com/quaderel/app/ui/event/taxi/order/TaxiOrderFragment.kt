/*
 * Centres a map on the taxi area at zoom 14 and keeps it in _googleMap for the action handler. It
 * lists the view model's destinations as tappable text rows and mirrors the chosen destination,
 * the looked-up start point and out-of-area events. Destinations are requested only while the view
 * model has none, so a recreated view reuses the ones already loaded.
 */
package com.quaderel.app.ui.event.taxi.order

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.ui.clicklisteners.ClickHandler
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.showNetworkState
import com.quaderel.app.extension.showSnackbar
import com.quaderel.domain.component.info.ComponentInfoDomainModel
import com.quaderel.domain.taxi.model.TaxiDestinationDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import taxiorder.TaxiOrderViewModel
import viewmodel.ViewModelFactory

/**
 * Taxi ordering on a map: the user picks a destination, then the start point is looked up at the
 * map centre (ClickHandler kind 25 runs the action button): outside the component's area the
 * out-of-area message shows; inside, the address found there is the start, and the next tap opens
 * the order summary.
 */
class TaxiOrderFragment : Fragment() {

    /** Set by FragmentMembersInjector2 kind 17. */
    @JvmField
    var C0: ViewModelFactory? = null

    /** The map, once it is ready; ClickHandler reads the camera centre from it. */
    @JvmField
    var _googleMap: GoogleMap? = null

    /**
     * C0 must be set, by injection in onAttach, before the first read; otherwise the !! throws.
     */
    val viewModel: TaxiOrderViewModel by lazy {
        ViewModelProvider(this, C0!!).get(TaxiOrderViewModel::class.java)
    }

    /**
     * Both "component" and "component_info" must be in the arguments with these types, or
     * fromBundle's casts throw.
     */
    val args: TaxiOrderFragmentArgs by navArgs()

    /** The taxi area (centre and radius) from the component settings. */
    val taxiArea: ComponentInfoDomainModel.Taxi
        get() = args.componentInfo

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so C0 is set before the view model is created.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_taxi_order, container, false)

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val mapView = view.findViewById<MapView>(R.id.taxi_order_map_view)
        // MapView needs its host to forward lifecycle calls; here onCreate gets the saved state.
        mapView.onCreate(savedInstanceState)
        // The map arrives asynchronously, so _googleMap stays null until this callback runs, even
        // after the action button is wired.
        mapView.getMapAsync { map ->
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(taxiArea.areaCenterLat, taxiArea.areaCenterLon), 14f))
            _googleMap = map
        }
        view.findViewById<View>(R.id.taxi_order_action_button).setOnClickListener(ClickHandler(this, 25))
        val destinationsLayout = view.findViewById<LinearLayout>(R.id.taxi_order_destinations_layout)
        viewModel.destinations.observe(viewLifecycleOwner) { destinations ->
            destinationsLayout.removeAllViews()
            for (destination in destinations as List<TaxiDestinationDomainModel>) {
                destinationsLayout.addView(TextView(requireContext()).apply {
                    text = destination.name
                    setPadding(24, 24, 24, 24)
                    // The row shows the destination's name; choosing it fills the text view below
                    // with its address.
                    setOnClickListener { viewModel.destination.value = destination }
                })
            }
        }
        val destinationText = view.findViewById<TextView>(R.id.taxi_order_destination_text_view)
        viewModel.destination.observe(viewLifecycleOwner) { destination ->
            destinationText.text = (destination as TaxiDestinationDomainModel).address
        }
        val startText = view.findViewById<TextView>(R.id.taxi_order_start_text_view)
        viewModel.startPoint.observe(viewLifecycleOwner) { start ->
            startText.text = (start as TaxiOrderUIModel.TaxiOrderStartPoint).name
        }
        // Any emission, whatever its value, shows the out-of-area snackbar.
        viewModel.outOfAreaEvent.observe(viewLifecycleOwner) {
            showSnackbar(getString(R.string.taxi_out_of_area), R.color.snackbar_red_background_color, null)
        }
        for (failures in listOf(viewModel.errorLiveData, viewModel.loadingLiveData)) {
            failures.observe(viewLifecycleOwner) { state -> if (state is NetworkUIModel) showNetworkState(state) }
        }
        // A view recreated on the same view model, for example after coming back from the summary,
        // skips this reload.
        if (viewModel.destinations.value == null) {
            viewModel.loadDestinations(args.component)
        }
    }

    companion object {
        @JvmField
        val G0: Int = 0
    }
}
