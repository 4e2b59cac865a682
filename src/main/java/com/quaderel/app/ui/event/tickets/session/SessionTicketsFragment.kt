/*
 * Shows the agenda session tickets of the current event in a vertical list. Picking one, either
 * from the list or from the ticket search result, opens the booking reservation screen. The ticket
 * view model is created lazily and registers its network-message and ticket-list observers on
 * first access. That first access happens in onViewCreated, after the adapter the list observer
 * writes into has been built. Injection in onAttach must come first so viewModelFactory is set
 * before either view model is built, and the ticket reservation search is started each time the
 * fragment is shown.
 */
package com.quaderel.app.ui.event.tickets.session

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import app.ui.base.BaseVisibilityFragment
import booking.BookingReservationFragmentModule
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.navigate
import com.quaderel.app.extension.showNetworkState
import com.quaderel.app.extension.startSearch
import com.quaderel.app.ui.event.tickets.EventTicketsViewModel
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.domain.tickets.model.AgendaSessionTicketReservationDomainModel
import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel
import com.quaderel.wire.R
import com.quaderel.app.extension.drawableCompat
import dagger.android.support.AndroidSupportInjection as FragmentInjector
import kotlinx.android.synthetic.main.fragment_tickets_session.*
import com.quaderel.app.extension.observe
import org.joda.time.DateTime
import app.tickets.adapter.VerticalTicketAdapter
import com.quaderel.app.extension.gone
import com.quaderel.app.extension.visible
import viewmodel.ViewModelFactory
import com.quaderel.app.extension.viewmodel.activityViewModelProvider
import com.quaderel.app.extension.viewmodel.viewModelProvider
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class SessionTicketsFragment : BaseVisibilityFragment() {
    /**
     * This belongs to the fragment instance, not its view, so the scroll to the upcoming session
     * happens only once even if the view is recreated.
     */
    private val firstLoad = AtomicBoolean(true)
    private lateinit var _ticketsAdapter: VerticalTicketAdapter
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * This is scoped to the activity, so event colors come from shared main-screen state; first
     * use needs the fragment to be attached.
     */
    private val _mainViewModel: MainViewModel by lazy {
        activityViewModelProvider(
            activity!!,
            viewModelFactory
        ).get(MainViewModel::class.java)
    }
    /**
     * The observers are registered inside apply, which runs only once per fragment instance
     * because of lazy.
     */
    private val _ticketsViewModel: EventTicketsViewModel by lazy {
        viewModelProvider(this, viewModelFactory).get(EventTicketsViewModel::class.java).apply {
            observe(messageEvent, this@SessionTicketsFragment::updateNetworkState)
            observe(agendaSessionTickets, this@SessionTicketsFragment::onAgendaSessionTicketsUpdate)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result of the ticket reservation search screen
        if (requestCode == 440 && resultCode == Activity.RESULT_OK &&
            data != null
        ) {
            // The runtime type of the extra picks the branch. An event ticket goes straight to
            // booking with eventTicket set, but only if ticketsLiveData already holds a value. An
            // agenda session ticket reuses the list's click path, and any other value is ignored.
            when (val extra = data.getSerializableExtra("SEARCH_RESULT_TICKETS")) {
                is EventTicketReservationDomainModel -> _ticketsViewModel.ticketsLiveData.value?.let { user ->
                    navigate(
                        BookingReservationFragmentModule.create(
                            user, _mainViewModel.getEventColors(), eventTicket = extra
                        )
                    )
                }
                is AgendaSessionTicketReservationDomainModel -> onAgendaSessionTicketClick(extra)
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach fills viewModelFactory before any lazy view model can be
        // requested.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_tickets_session, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onFragmentHidden() {
    }

    override fun onFragmentShown() {
        // This runs on every show, not just the first, so startSearch is called again each time
        // the fragment becomes visible.
        startSearch(SearchConfig.TicketReservationSearchConfig, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter gets the same click handler that the search result path uses, so both routes
        // open booking the same way.
        _ticketsAdapter = VerticalTicketAdapter(
            _mainViewModel.getEventColors(),
            ::onAgendaSessionTicketClick
        )

        // This first access to _ticketsViewModel also registers its observers. Any list it already
        // holds is shown right away instead of waiting for the next update.
        _ticketsViewModel.agendaSessionTickets.value?.let {
            _ticketsAdapter.refreshWithList(it)
        }

        tickets_session_recycler_view.apply {
            val dividerItemDecoration = DividerItemDecoration(
                context, DividerItemDecoration.VERTICAL
            )
            dividerItemDecoration.setDrawable(context!!.drawableCompat(
                R.drawable.item_space_divider_1dp
            )!!)
            addItemDecoration(dividerItemDecoration)

            // With no item animator, list refreshes redraw without change animations.
            itemAnimator = null
            adapter = _ticketsAdapter
        }

        _ticketsViewModel.initialize()
    }

    private fun updateNetworkState(networkUIModel: NetworkUIModel?) {
        showNetworkState(networkUIModel)
    }

    private fun onAgendaSessionTicketsUpdate(agendaSessionTickets: List<AgendaSessionTicketReservationDomainModel>?) {
        _ticketsAdapter.refreshWithList(agendaSessionTickets)

        // A null list and an empty list both hide the list and show the placeholder. An empty
        // update does not use up firstLoad.
        if (agendaSessionTickets.isNullOrEmpty()) {
            tickets_session_recycler_view.gone()
            tickets_session_empty_placeholder.visible()
        } else {
            tickets_session_empty_placeholder.gone()
            tickets_session_recycler_view.visible()

            // On the first load, scroll to the first session that has not started yet
            if (firstLoad.getAndSet(false)) {
                // getAndSet(false) returns true only on the first non-empty update. Example:
                // sessions at 09:00, 10:00 and 11:00 with now at 10:30 give the 11:00 session at
                // index 2, so the list scrolls to 2. If every session has already started, find
                // returns null and the list does not scroll.
                val now = DateTime().millis

                val upcomingTicket = agendaSessionTickets.find {
                    it.agendaSession.startTime > now
                }

                upcomingTicket?.let {
                    tickets_session_recycler_view.scrollToPosition(agendaSessionTickets.indexOf(it))
                }
            }
        }
    }

    /**
     * Booking is built from the full ticket data in ticketsLiveData, the chosen session ticket and
     * the current event colors.
     */
    private fun onAgendaSessionTicketClick(agendaSessionTicket: AgendaSessionTicketReservationDomainModel) {
        val eventColors = _mainViewModel.getEventColors()
        navigate(
            BookingReservationFragmentModule.create(
                _ticketsViewModel.ticketsLiveData.value!!, eventColors, agendaSessionTicket = agendaSessionTicket
            )
        )
    }
}
