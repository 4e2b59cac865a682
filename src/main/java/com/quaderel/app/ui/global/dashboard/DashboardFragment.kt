package com.quaderel.app.ui.global.dashboard

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.event.domain.EventWithComponentsDomainModel
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.show
import com.quaderel.app.extension.startSearchActivity
import com.quaderel.app.ui.global.dashboard.seeall.SeeAllEventsConfig
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.main.openEventLink
import com.quaderel.app.ui.qrreader.QrReaderActivity
import com.quaderel.app.ui.widget.eventlist.EventHorizontalListLayout
import com.quaderel.app.ui.widget.eventlist.EventListType
import com.quaderel.domain.event.model.EventDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import dashboardmodel.DashboardEventsLoaded
import dashboardmodel.DashboardLoadingDone
import dashboardmodel.DashboardNavigateToEvent
import dashboardmodel.DashboardUIModel
import dashboardmodel.EventListModel
import dashboardmodel.EventPagedModel
import dashboardmodel.MyEventsLoaded
import dashboardmodel.NearbyEventsLoaded
import viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * The first screen: the current event, the user's events, the events near the device and one
 * paged list per event type. Tapping an event opens it through MainViewModel, which shows the
 * event screen (asking for the access code when the event has one).
 */
class DashboardFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[DashboardViewModel::class.java]
    }

    private val mainViewModel by lazy {
        // Shared with MainActivity, which navigates when an event is ready.
        ViewModelProvider(requireActivity(), viewModelFactory)[MainViewModel::class.java]
    }

    /** The loads run once per fragment, not on each new view. */
    private var loaded = false

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_dashboard, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.dashboard_current_event_text_view).hide()
        view.findViewById<View>(R.id.dashboard_scan_qr_code_button).setOnClickListener { scanEventQrCode() }

        with(viewModel) {
            viewLifecycleOwner.observe(myEventsLiveData, ::render)
            viewLifecycleOwner.observe(nearYouLiveData, ::render)
            viewLifecycleOwner.observe(eventsLiveData, ::render)
            viewLifecycleOwner.observe(loadingLiveData, ::render)
            viewLifecycleOwner.observe(errorLiveData, ::render)
            viewLifecycleOwner.observe(pagingLiveData, ::render)
            viewLifecycleOwner.observe(dashboardEvents) { event: Any? ->
                showCurrentEvent(event as EventWithComponentsDomainModel)
            }
        }

        // The app bar's search button (MeetingAppBarConfig shows it here) searches the events;
        // MainActivity opens the one picked (its request 419), so the activity starts the search.
        requireActivity().findViewById<View>(R.id.appbar_search_button).setOnClickListener {
            requireActivity().startSearchActivity(SearchConfig.DashboardSearchConfig)
        }

        if (!loaded) {
            loaded = true
            viewModel.observeMyEvents()
            viewModel.loadMyEvents()
            viewModel.observeCurrentEvent()
            viewModel.loadEvents()
            // An app link: MainActivity.handleIntentNavigation's start argument, or the link that
            // the navigation graph's deep link matched. Its event opens, then its screen there.
            (arguments?.getString("deep_link")
                ?: arguments?.getParcelable<Intent>(NavController.KEY_DEEP_LINK_INTENT)?.dataString)
                ?.let { mainViewModel.openEventLink(it) }
            arguments?.remove("deep_link")
            arguments?.remove(NavController.KEY_DEEP_LINK_INTENT)
            if (hasLocationPermission()) {
                loadEventsNearYou()
            } else {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), LOCATION_REQUEST)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_REQUEST && hasLocationPermission()) {
            loadEventsNearYou()
        }
    }

    /** The scan button: the QR reader for an event's code, whose result MainActivity opens (joins with its access code). */
    private fun scanEventQrCode() {
        val intent = Intent(requireActivity(), QrReaderActivity::class.java)
        intent.putExtra(QrReaderActivity.EXTRA_QR_REQUEST_CODE, QrReaderActivity.EVENT_SCANNER)
        requireActivity().startActivityForResult(intent, QrReaderActivity.EVENT_SCANNER)
    }

    private fun render(model: Any?) {
        val view = view ?: return
        when (model) {
            is MyEventsLoaded -> view.findViewById<EventHorizontalListLayout>(R.id.dashboard_my_events_layout)
                .showEventList(this, EventListModel(getString(R.string.dashboard_my_events_text), model.events), ::openEvent)
            is DashboardEventsLoaded -> {
                val container = view.findViewById<LinearLayout>(R.id.dashboard_sections_container)
                container.removeAllViews()
                model.events.forEach { addEventList(container, it, EventListType.PAGINATED_EVENTS) }
            }
            is NearbyEventsLoaded -> {
                val container = view.findViewById<LinearLayout>(R.id.dashboard_near_you_container)
                container.removeAllViews()
                addEventList(container, model.events, EventListType.EVENTS_NEAR_YOU)
            }
            is DashboardLoadingDone -> view.findViewById<ProgressBar>(R.id.dashboard_progress_bar).hide()
            is DashboardNavigateToEvent -> openEvent(model.event)
            is DashboardUIModel, null -> Unit
        }
    }

    /** One titled horizontal list (EventHorizontalListLayout, with its see all), fed by the model's paged list. */
    private fun addEventList(container: LinearLayout, model: EventPagedModel, viewType: EventListType) {
        val item = layoutInflater.inflate(R.layout.item_dashboard_event_list, container, false) as EventHorizontalListLayout
        item.showPaginatedEventList(this, viewType, model, ::openEvent)
        container.addView(item)
    }

    private fun showCurrentEvent(current: EventWithComponentsDomainModel) {
        val text = view?.findViewById<TextView>(R.id.dashboard_current_event_text_view) ?: return
        text.text = current.event.name
        text.setOnClickListener { openEvent(current.event) }
        text.show()
    }

    /** Every event of a list, in SeeAllEventsFragment. */
    fun navigateToSeeAll(config: SeeAllEventsConfig) {
        findNavController().navigate(R.id.action_dashboardFragment_to_seeAllEventsFragment, bundleOf("config" to config))
    }

    /** MainViewModel looks the event up and MainActivity opens the event screen. */
    private fun openEvent(event: EventDomainModel) {
        mainViewModel.prepareEventFromModel(event, null, null)
    }

    private fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    /** The last known position of any provider; without one the section stays empty. */
    @SuppressLint("MissingPermission")
    private fun loadEventsNearYou() {
        val manager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location: Location = manager.getProviders(true)
            .mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time } ?: return
        viewModel.loadEventsNearYou(requireContext(), location)
    }

    companion object {
        private const val LOCATION_REQUEST = 4101
    }
}
