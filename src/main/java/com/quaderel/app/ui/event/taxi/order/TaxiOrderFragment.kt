package com.quaderel.app.ui.event.taxi.order

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.GoogleMap
import com.quaderel.domain.component.info.ComponentInfoDomainModel
import dagger.android.support.AndroidSupportInjection
import taxiorder.TaxiOrderViewModel
import viewmodel.ViewModelFactory

/**
 * Taxi ordering on a map: the user picks a destination, then the start point is looked up at the
 * map centre (ClickHandler kind 25 runs the action button).
 */
class TaxiOrderFragment : Fragment() {

    /** Set by FragmentMembersInjector2 kind 17. */
    @JvmField
    var C0: ViewModelFactory? = null

    /** The map, once it is ready; ClickHandler reads the camera centre from it. */
    @JvmField
    var _googleMap: GoogleMap? = null

    val viewModel: TaxiOrderViewModel by lazy {
        ViewModelProvider(this, C0!!).get(TaxiOrderViewModel::class.java)
    }

    val args: TaxiOrderFragmentArgs by navArgs()

    /** The taxi area (centre and radius) from the component settings. */
    val taxiArea: ComponentInfoDomainModel.Taxi
        get() = args.componentInfo

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    companion object {
        @JvmField
        val G0: Int = 0
    }
}
