/*
 * Lists the user's taxi orders for the component passed in the arguments, lets a row cancel its
 * order, and sends the order button's outcome through viewModel.taxiEvent. A show event becomes a
 * snackbar; a hide event opens the order screen with the component and its parsed settings.
 * Failures from either provider show the network state and reveal the retry button, and the next
 * orders list hides that button again. On the first visit, a preferences flag is written before
 * the onboarding popup is opened.
 */
package com.quaderel.app.ui.event.taxi

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.taxi.TaxiClickListener
import app.navigation.taxi.TaxiFragmentArgs
import app.navigation.taxi.TaxiHideEvent
import app.navigation.taxi.TaxiShowEvent
import app.navigation.taxi.TaxiViewModel
import app.taxi.TaxiOrderAdapter
import app.taxi.TaxiOrderCallbacks
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.showNetworkState
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.domain.component.info.ComponentInfoDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import org.json.JSONObject
import taxi.CancelTaxiDomainBody
import taxi.TaxiOrderDomainModel
import viewmodel.ViewModelFactory

/**
 * The taxi component (navigation id taxiFragment): my taxi orders (cancelable for a while), a retry
 * when they could not be loaded, and the order button, which opens the order map unless my last
 * order is still open within the component's block time. The onboarding popup shows on the first visit.
 */
class TaxiFragment : Fragment(), TaxiOrderCallbacks {
    /**
     * Set by injection in onAttach, before any lazy below reads it.
     */
    lateinit var viewModelFactory: ViewModelFactory
    val viewModel: TaxiViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(TaxiViewModel::class.java) }
    /**
     * Scoped to the activity, so it is shared with the activity's other screens; the event colors
     * come from it.
     */
    private val mainViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java) }
    /**
     * requireArguments throws when the fragment was opened without arguments.
     */
    private val args by lazy { TaxiFragmentArgs.fromBundle(requireArguments()) }

    /** The component's settings (its additional info): the block time and the area a taxi serves. */
    @JvmField
    val taxiInfo: Lazy<ComponentInfoDomainModel.Taxi> = lazy {
        // A null additionalInfo parses as an empty object, so every setting falls back to its
        // default. Malformed JSON makes the JSONObject constructor throw.
        val info = JSONObject(args.component.additionalInfo ?: "{}")
        // Missing keys give 0 and 0.0. For example, {"block_time":30} yields Taxi(30, 0.0, 0.0,
        // 0): the map then centres on 0,0 and the area radius is 0.
        ComponentInfoDomainModel.Taxi(
            info.optInt("block_time"), info.optDouble("area_center_lat", 0.0),
            info.optDouble("area_center_lon", 0.0), info.optInt("area_radius")
        )
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the factory is ready before the lazies are
        // used.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_taxi, container, false)

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val blockTime = taxiInfo.value.blockTime
        // The adapter gets this fragment as its TaxiOrderCallbacks, so a cancel tapped in a row
        // comes back to onTaxiOrderCancel.
        val adapter = TaxiOrderAdapter(this, mainViewModel.getEventColors(), blockTime, blockTime)
        view.findViewById<RecyclerView>(R.id.taxi_orders_recycler_view).apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        val retry = view.findViewById<View>(R.id.taxi_retry_button)
        val placeholder = view.findViewById<View>(R.id.taxi_orders_empty_placeholder)
        retry.setOnClickListener(TaxiClickListener(this, 1))
        view.findViewById<View>(R.id.taxi_order_button).setOnClickListener(TaxiClickListener(this, 0))
        // Arriving data means loading worked, so retry is hidden. The placeholder shows only for
        // an empty list.
        viewModel.taxiOrders.observe(viewLifecycleOwner) { orders ->
            retry.visibility = View.GONE
            adapter.submitList(orders as List<Any?>)
            placeholder.visibility = if (orders.isEmpty()) View.VISIBLE else View.GONE
        }
        // Both providers are handled alike; values that are not NetworkUIModel are ignored.
        for (failures in listOf(viewModel.primaryProvider, viewModel.secondaryProvider)) {
            failures.observe(viewLifecycleOwner) { state ->
                if (state is NetworkUIModel) {
                    showNetworkState(state)
                    retry.visibility = View.VISIBLE
                }
            }
        }
        // Once handled, the event is reset to null. Otherwise LiveData would redeliver it to the
        // next view's observer, for example when coming back from the order screen. The null that
        // the reset itself delivers falls into the else branch, which ends without resetting
        // again.
        viewModel.taxiEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                TaxiShowEvent.instance -> showSnackbar(getString(R.string.taxi_order_still_open), R.color.snackbar_red_background_color, null)
                TaxiHideEvent.instance -> findNavController().navigate(R.id.action_taxiFragment_to_taxiOrderFragment, Bundle().apply {
                    // These keys are the ones TaxiOrderFragmentArgs.fromBundle reads.
                    putSerializable("component", args.component)
                    putSerializable("component_info", taxiInfo.value)
                })
                else -> return@observe
            }
            viewModel.taxiEvent.value = null
        }
        // The empty observer gives connectivity an active observer while the view is shown.
        viewModel.connectivity.observe(viewLifecycleOwner) { }
        // The component is set before the fetch starts.
        viewModel.component.value = args.component
        viewModel.fetchTaxiOrders()
        val preferences = viewModel.taxiSharedPreferencesRepository.preferences
        // The flag is written before navigating, so the popup opens only while the flag is absent,
        // which is once per install of these preferences.
        if (!preferences.getBoolean(ONBOARDING_SHOWN_KEY, false)) {
            preferences.edit().putBoolean(ONBOARDING_SHOWN_KEY, true).apply()
            findNavController().navigate(R.id.action_taxiFragment_to_taxiOnboardingPopup)
        }
    }

    /**
     * The subscription goes into the view model's disposables. Success refetches the list; a
     * failure goes to primaryProvider, whose observer shows the network state and the retry
     * button.
     */
    override fun onTaxiOrderCancel(order: TaxiOrderDomainModel) {
        val component = args.component
        viewModel.disposables.add(viewModel.cancelTaxiUseCase.execute(CancelTaxiDomainBody(component.eventId, component.id, order.id))
            .subscribe({ viewModel.fetchTaxiOrders() }, { viewModel.primaryProvider.handleError(it as Throwable) }))
    }

    companion object {
        @JvmField
        val FLAGS: Int = 0

        /** The taxi preferences' flag that the onboarding popup was shown. */
        const val ONBOARDING_SHOWN_KEY = "onboarding_shown"
    }
}
