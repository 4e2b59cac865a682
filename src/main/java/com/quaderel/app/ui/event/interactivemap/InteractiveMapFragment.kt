/*
 * Shows one interactive-map component and keeps it in step with InteractiveMapViewModel: the map
 * view's taps, drags and pinches go to the view model, and its LiveData come back as a row of map
 * buttons, the shapes drawn on the view, and the selected stand's name with its exhibitor rows.
 * Which map shows is chosen in order: the map already shown, then the map id in the deep link,
 * then the view model's default, then the first map. Showing a map waits for the map view's
 * layout, since the shapes are fitted to its pixel size. setup runs only while no map is shown, so
 * a view rebuilt over the same view model does not load again. An exhibitor tap goes through the
 * view model, whose navigation event opens the exhibitor's details.
 */
package com.quaderel.app.ui.event.interactivemap

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.searchResult
import com.quaderel.app.extension.setupSearch
import com.quaderel.app.extension.setupToolbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.domain.bravano.model.ExhibitorDomainModel
import com.quaderel.domain.bravano.model.ExhibitorListItem
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import mapitems.MapItem
import mapshapes.ShapeUiModel
import singletons.LocationDomainModel
import viewmodel.ViewModelFactory

/**
 * The interactive map of an InteractiveMapComponent (the side menu's component, or an exhibitor's
 * stand: its deep link names the map and the stand): a button per map, the shown map's stands, and
 * under it the exhibitors of the stand tapped, each opening its details.
 */
class InteractiveMapFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Read lazily from the "component" argument, so it is only touched once arguments exist;
     * requireArguments throws if there are none, and the cast fails on any other type.
     */
    private val component by lazy { requireArguments().getSerializable("component") as ComponentDomainModel }

    /** .../interactive_map_component/{map id}[/locations/{location id}] */
    private val deepLinkSegments by lazy { requireArguments().getString("deep_link")?.let { Uri.parse(it).pathSegments }.orEmpty() }

    private lateinit var viewModel: InteractiveMapViewModel

    /**
     * Injection comes before super.onAttach and before anything reads viewModelFactory; the screen
     * view is logged under the component's id, which already needs the arguments at attach time.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        AnalyticsTracker.logScreenView(ViewTag.InteractiveMapViewTag, component.id)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_interactive_map, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(component.name)
        setupSearch(SearchConfig.InteractiveMapSearchConfig(component.id), false)
        // Scoped to this fragment, so the view model and its shownMap outlive a recreated view;
        // the check on shownMap below relies on this.
        viewModel = ViewModelProvider(this, viewModelFactory)[InteractiveMapViewModel::class.java]
        val mapView = view.findViewById<InteractiveMapView>(R.id.interactive_map_view)
        val mapsLayout = view.findViewById<LinearLayout>(R.id.interactive_map_maps_layout)
        val locationName = view.findViewById<TextView>(R.id.interactive_map_location_name_text_view)
        val exhibitors = view.findViewById<RecyclerView>(R.id.interactive_map_exhibitors_recycler_view)
        // Declared before it is assigned so the click lambda can read the adapter's own itemList.
        lateinit var adapter: InteractiveMapBravanoRecyclerAdapter
        // The position is the index of the first row, regular or VIP, holding the clicked
        // exhibitor, or -1 when none matches.
        adapter = InteractiveMapBravanoRecyclerAdapter { exhibitor ->
            exhibitor as ExhibitorDomainModel
            viewModel.getExhibitorDataAndNavigate(exhibitor, adapter.itemList.indexOfFirst {
                (it as? ExhibitorListItem.ExhibitorItem)?.exhibitor == exhibitor || (it as? ExhibitorListItem.ExhibitorVipItem)?.exhibitor == exhibitor
            })
        }
        exhibitors.layoutManager = LinearLayoutManager(requireContext())
        exhibitors.adapter = adapter

        // Every gesture is forwarded as is; the view model ignores drags and pinches until shapes
        // exist.
        mapView.listener = object : InteractiveMapView.Listener {
            override fun onTap(x: Float, y: Float) = viewModel.onTap(x, y)
            override fun onScroll(dx: Float, dy: Float) = viewModel.onScroll(dx, dy)
            override fun onScale(factor: Float, focusX: Float, focusY: Float) = viewModel.onScale(factor, focusX, focusY)
        }
        // Each emission rebuilds the buttons from scratch; without removeAllViews an update would
        // add a second set.
        observe(viewModel.maps) { maps ->
            mapsLayout.removeAllViews()
            for (map in maps) {
                val button = layoutInflater.inflate(R.layout.item_interactive_map, mapsLayout, false) as TextView
                button.text = map.name
                button.setOnClickListener { show(map) }
                mapsLayout.addView(button)
            }
            // Example: nothing shown yet and a deep link naming map 12; map 12 is shown if it is
            // in the list, otherwise the first map is. An empty list shows nothing.
            val mapId = viewModel.shownMap?.id ?: segmentAfter("interactive_map_component") ?: viewModel.defaultMapId
            (maps.firstOrNull { it.id == mapId } ?: maps.firstOrNull())?.let { show(it) }
        }
        // shapes is a List<*>, so it is cast for the view; null becomes an empty list and clears
        // the drawing.
        observe(viewModel.shapes) { @Suppress("UNCHECKED_CAST") mapView.shapes = it.orEmpty() as List<ShapeUiModel> }
        // No selected stand hides both the name and the exhibitor list; VIP exhibitors get the VIP
        // row type, all others the regular one.
        observe(viewModel.selectedLocation) { location ->
            locationName.visibility = if (location == null) View.GONE else View.VISIBLE
            exhibitors.visibility = locationName.visibility
            locationName.text = location?.name
            adapter.itemList = location?.bravano.orEmpty().map {
                if (it.vip) ExhibitorListItem.ExhibitorVipItem(it) else ExhibitorListItem.ExhibitorItem(it)
            }
        }
        // The details screen gets the exhibitor's id and the component from the navigation event.
        observe(viewModel.navigation) {
            findNavController().navigate(R.id.exhibitorDetailsFragment, bundleOf("exhibitor_id" to it.exhibitorId, "component" to it.component))
        }
        // Only the first view over this view model starts the loading, with the deep link's
        // location id as the stand to select.
        if (viewModel.shownMap == null) {
            viewModel.setup(component, segmentAfter("locations"))
        }
    }

    /**
     * doOnLayout runs at once when the view is already laid out, else after its next layout, so
     * width and height are never the pre-layout zeros.
     */
    private fun show(map: MapItem) =
        requireView().findViewById<InteractiveMapView>(R.id.interactive_map_view).doOnLayout { viewModel.initializeShapeUIModels(map, it.width, it.height) }

    /** A location found by the search shows on its map, selected (as a link to it does). */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than a location, or no result, return here.
        val location = data.searchResult(resultCode) as? LocationDomainModel ?: return
        // The found location's id becomes the selection that show passes on, so its shape starts
        // selected.
        viewModel.selectedMapId = location.id
        // Shows the location's own map, but only if the maps have already loaded and include it.
        viewModel.maps.value?.firstOrNull { it.id == location.interactiveMapId }?.let { show(it) }
    }

    /**
     * Example: segments [..., "interactive_map_component", "12", "locations", "40"] give 12 for
     * "interactive_map_component" and 40 for "locations"; a missing name, missing next segment or
     * non-number gives null.
     */
    private fun segmentAfter(name: String): Int? =
        deepLinkSegments.indexOf(name).takeIf { it >= 0 }?.let { deepLinkSegments.getOrNull(it + 1)?.toIntOrNull() }
}
