/*
 * Lists the user's event tickets, with a placeholder for a null or empty list, and turns a tap on
 * an event or session ticket into navigation to the booking reservation screen. The tickets view
 * model belongs to this fragment, while MainViewModel is shared through the activity and supplies
 * the event colours. Both observers are registered before initialize() runs, so what the view
 * model publishes while initializing reaches the list. Both click handlers read the user from
 * ticketsLiveData and do nothing while it is empty.
 */
package com.quaderel.app.ui.event.tickets.event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import booking.BookingReservationFragmentModule
import com.quaderel.app.extension.navigate
import com.quaderel.app.extension.showNetworkState
import com.quaderel.app.ui.event.tickets.EventTicketsViewModel
import com.quaderel.app.ui.event.tickets.event.recycler.EventTicketsAdapter
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.domain.tickets.model.AgendaSessionTicketReservationDomainModel
import com.quaderel.domain.tickets.model.EventWithAllTicketsDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import eventticket.EventTicketHostCallbacks
import viewmodel.ViewModelFactory

/**
 * My event tickets: a card per event with the ticket's name, its add-ons and its session tickets
 * (scrolled to the next session); a tap on a ticket opens it.
 */
class EventTicketsFragment : Fragment(), EventTicketHostCallbacks {
    /**
     * Must be set before either lazy view model is first read, or the lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelFactory
    private val mainViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java) }
    private val ticketsViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(EventTicketsViewModel::class.java) }

    override fun onAttach(context: android.content.Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_tickets_event, container, false)

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = EventTicketsAdapter(this)
        val recyclerView = view.findViewById<RecyclerView>(R.id.tickets_event_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        val placeholder = view.findViewById<View>(R.id.tickets_event_empty_placeholder)
        // The nullable cast lets a null message reach showNetworkState as null.
        ticketsViewModel.messageEvent.observe(viewLifecycleOwner) { showNetworkState(it as com.quaderel.app.base.networkobserver.NetworkUIModel?) }
        ticketsViewModel.eventTickets.observe(viewLifecycleOwner) { tickets: Any? ->
            val list = tickets as List<Any?>?
            adapter.submitList(list)
            // For example, an empty list gives VISIBLE and a one-item list gives GONE.
            placeholder.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        ticketsViewModel.initialize()
    }

    override fun onEventTicketClick(eventTicket: EventWithAllTicketsDomainModel) {
        // A tap that comes before the user is known is dropped instead of navigating without one.
        val user = ticketsViewModel.ticketsLiveData.value ?: return
        // Only the ticket's reservation is handed on, not the whole event-with-tickets model.
        navigate(BookingReservationFragmentModule.create(user, mainViewModel.getEventColors(), eventTicket = eventTicket.reservation))
    }

    override fun onSessionTicketClick(sessionTicket: AgendaSessionTicketReservationDomainModel) {
        val user = ticketsViewModel.ticketsLiveData.value ?: return
        navigate(BookingReservationFragmentModule.create(user, mainViewModel.getEventColors(), agendaSessionTicket = sessionTicket))
    }
}
