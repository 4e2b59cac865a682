/*
 * Shows one ticket passed in the arguments, either an event ticket or an agenda session ticket
 * under BookingReservationFragmentModule's keys. Each text takes the event ticket's value first
 * and falls back to the session ticket's, so when both are present the event ticket wins.
 */
package com.quaderel.app.ui.event.tickets.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import booking.BookingReservationFragmentModule
import com.quaderel.domain.tickets.model.AgendaSessionTicketReservationDomainModel
import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel
import com.quaderel.wire.R

/**
 * Ticket popup (navigation id ticketDialog): the ticket a list opened (BookingReservationFragmentModule's
 * arguments), its event or session, its name and the code that check-in scans; its close button dismisses it.
 */
class TicketDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_ticket, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws IllegalStateException when the dialog was created without
        // arguments.
        val args = requireArguments()
        val eventTicket = args.getSerializable(BookingReservationFragmentModule.ARG_EVENT_TICKET) as EventTicketReservationDomainModel?
        val sessionTicket = args.getSerializable(BookingReservationFragmentModule.ARG_AGENDA_SESSION_TICKET) as AgendaSessionTicketReservationDomainModel?
        view.findViewById<TextView>(R.id.ticket_dialog_title_text_view).text = eventTicket?.event?.title ?: sessionTicket?.session?.name
        view.findViewById<TextView>(R.id.ticket_dialog_name_text_view).text = eventTicket?.name ?: sessionTicket?.name
        // With neither ticket the value is null, and TextView shows null as empty text.
        view.findViewById<TextView>(R.id.ticket_dialog_code_text_view).text = eventTicket?.token ?: sessionTicket?.token
        view.findViewById<View>(R.id.ticket_dialog_close_button).setOnClickListener { dismissDialog() }
    }

    fun dismissDialog() {
        dismiss()
    }

    companion object {
        @JvmField
        val P0: Int = 0
    }
}
