package com.quaderel.domain.tickets.model

import com.quaderel.domain.event.model.EventDisplayDataDomainModel
import java.io.Serializable

/**
 * One event on the tickets screen with every ticket the user holds for it: the event ticket
 * reservation, if any, and the agenda session ticket reservations, sorted by session start.
 */
data class EventWithAllTicketsDomainModel(
    @JvmField val event: EventDisplayDataDomainModel,
    @JvmField val reservation: EventTicketReservationDomainModel?,
    @JvmField val sessionTickets: List<AgendaSessionTicketReservationDomainModel>
) : Serializable
