package com.quaderel.app.ui.event.booking

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.booking.BookingItemListener
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.showNetworkState
import com.quaderel.app.ui.event.booking.adapters.BookingReservationsRecyclerAdapter
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import jm.BookingReservationDomainModel
import viewmodel.ViewModelFactory

/** A page of my reservations of the booking component: the pending ones or the accepted ones, each with its cancel button. */
abstract class BookingReservationsFragment(private val accepted: Boolean) : Fragment(), BookingItemListener {
    lateinit var viewModelFactory: ViewModelFactory
    private val mainViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java) }
    private val bookingViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(BookingViewModel::class.java) }
    private val component by lazy { requireArguments().getSerializable("component") as ComponentDomainModel }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_booking_reservations, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = BookingReservationsRecyclerAdapter(mainViewModel.getEventColors(), mainViewModel.getCurrentEventName() /* the event's time zone */, this)
        view.findViewById<RecyclerView>(R.id.booking_reservations_recycler_view).apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        val placeholder = view.findViewById<View>(R.id.booking_reservations_empty_placeholder)
        bookingViewModel.networkEvent.observe(viewLifecycleOwner) { showNetworkState(it as NetworkUIModel?) }
        bookingViewModel.reservations(component.eventId, component.id, accepted).observe(viewLifecycleOwner) { reservations ->
            adapter.submitList(reservations as List<Any?>)
            placeholder.visibility = if (reservations.isEmpty()) View.VISIBLE else View.GONE
        }
        // One load for the screen (the pending page is always made first): a second one still under way
        // could store a reservation again after it was canceled.
        if (!accepted) {
            bookingViewModel.load(component.eventId, component.id)
        }
    }

    override fun onBookingCancel(item: BookingReservationDomainModel) {
        bookingViewModel.cancel(component.eventId, item)
    }
}

/** My pending (and canceled or declined) reservations. */
class BookingPendingFragment : BookingReservationsFragment(false)

/** My accepted reservations. */
class BookingAcceptedFragment : BookingReservationsFragment(true)
