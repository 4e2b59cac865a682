/*
 * Reads the component, start point and destination from the serialized arguments, shows the start
 * address and the destination name, and places the order through TaxiOrderViewModel. Any
 * orderEvents emission pops the back stack to the orders list. Failures and loading states that
 * are NetworkUIModel values show as network state.
 */
package com.quaderel.app.ui.event.taxi.summary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui.clicklisteners.ClickHandler
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.showNetworkState
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.taxi.model.TaxiDestinationDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import taxiorder.TaxiOrderViewModel
import viewmodel.ViewModelFactory

/**
 * Summary of a taxi order (component, start point, destination from TaxiOrderDirections); its
 * action button (ClickHandler kind 27) places the order, and once it is placed the screen goes
 * back to my orders.
 */
class TaxiOrderSummaryFragment : Fragment() {

    /** Set by FragmentMembersInjector2 kind 18. */
    @JvmField
    var w0: ViewModelFactory? = null

    /**
     * w0 must be injected in onAttach before this first read, or the !! throws.
     */
    val viewModel: TaxiOrderViewModel by lazy {
        ViewModelProvider(this, w0!!).get(TaxiOrderViewModel::class.java)
    }

    /**
     * Each key must be present with the cast type; a missing key makes the cast of null throw on
     * first read.
     */
    private val component by lazy { requireArguments().getSerializable("component") as ComponentDomainModel }
    private val startPoint by lazy { requireArguments().getSerializable("start_point") as TaxiDestinationDomainModel }
    private val destination by lazy { requireArguments().getSerializable("destination") as TaxiDestinationDomainModel }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so w0 is set in time.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_taxi_order_summary, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.taxi_summary_start_text_view).text = startPoint.address
        view.findViewById<TextView>(R.id.taxi_summary_destination_text_view).text = destination.name
        view.findViewById<View>(R.id.taxi_summary_action_button).setOnClickListener(ClickHandler(this, 27))
        viewModel.orderEvents.observe(viewLifecycleOwner) {
            // With inclusive false, everything above taxiFragment is removed and the orders list
            // stays, so the map and this summary leave the stack together.
            findNavController().popBackStack(R.id.taxiFragment, false)
        }
        for (failures in listOf(viewModel.errorLiveData, viewModel.loadingLiveData)) {
            failures.observe(viewLifecycleOwner) { state -> if (state is NetworkUIModel) showNetworkState(state) }
        }
    }

    /**
     * The result comes back through orderEvents or through the two failure LiveData observed
     * above.
     */
    fun onActionClicked() {
        viewModel.order(component, startPoint, destination)
    }

    companion object {
        @JvmField
        val A0: Int = 0
    }
}
