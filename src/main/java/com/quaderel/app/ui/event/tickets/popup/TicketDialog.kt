package com.quaderel.app.ui.event.tickets.popup

import androidx.fragment.app.DialogFragment

/** Ticket popup (navigation id ticketDialog); its close button dismisses it. */
class TicketDialog : DialogFragment() {

    fun dismissDialog() {
        dismiss()
    }

    companion object {
        @JvmField
        val P0: Int = 0
    }
}
