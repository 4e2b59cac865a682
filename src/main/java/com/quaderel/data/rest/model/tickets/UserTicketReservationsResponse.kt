/*
 * Groups ticket reservations into event-ticket reservations and agenda-session ticket
 * reservations, each given as a non-null list.
 */
package com.quaderel.data.rest.model.tickets

import com.google.gson.annotations.SerializedName

data class UserTicketReservationsResponse(
    @SerializedName("event_ticket_reservations") val eventTicketReservations: List<EventTicketReservationResponse>,
    @SerializedName("agenda_session_ticket_reservations") val agendaSessionTicketReservations: List<AgendaSessionTicketReservationResponse>
)
