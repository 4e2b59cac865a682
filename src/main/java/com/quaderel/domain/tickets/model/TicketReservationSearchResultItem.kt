package com.quaderel.domain.tickets.model

/** A row of the ticket search's results, its view type that of CommonTicketsRecyclerAdapter's holders. */
sealed class TicketReservationSearchResultItem(val viewType: Int) {
    data class Section(val title: String) : TicketReservationSearchResultItem(0)
    data class Event(val ticket: EventTicketReservationDomainModel) : TicketReservationSearchResultItem(1)
    data class AgendaSession(val ticket: AgendaSessionTicketReservationDomainModel) : TicketReservationSearchResultItem(2)
}
