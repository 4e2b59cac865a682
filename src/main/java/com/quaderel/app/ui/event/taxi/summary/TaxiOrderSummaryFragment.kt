package com.quaderel.app.ui.event.taxi.summary

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import taxiorder.TaxiOrderViewModel
import viewmodel.ViewModelFactory

/**
 * Summary of a taxi order (component, start point, destination from TaxiOrderDirections); its
 * action button (ClickHandler kind 27) confirms the order.
 */
class TaxiOrderSummaryFragment : Fragment() {

    /** Set by FragmentMembersInjector2 kind 18. */
    @JvmField
    var w0: ViewModelFactory? = null

    val viewModel: TaxiOrderViewModel by lazy {
        ViewModelProvider(this, w0!!).get(TaxiOrderViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * The order request itself (RestApiManager.orderTaxi, answered by ViewModelCallback kind 11
     * with TaxiOrderSent on viewModel.orderEvents) has no use case in the tree yet; until one is
     * wired, the action only leaves the summary.
     */
    fun onActionClicked() {
        activity?.onBackPressed()
    }

    companion object {
        @JvmField
        val A0: Int = 0
    }
}
