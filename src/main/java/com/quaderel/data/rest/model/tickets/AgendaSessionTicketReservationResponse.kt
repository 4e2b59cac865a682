/*
 * A reservation of an agenda-session ticket, pairing the reservation id and token with display
 * data for the event and the session, and with the ticket itself.
 */
package com.quaderel.data.rest.model.tickets

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.agenda.AgendaSessionDisplayDataResponse
import com.quaderel.data.rest.model.event.EventDisplayDataResponse

/**
 * All five fields are non-null, and the reservation id and token use the same keys as the
 * event-ticket reservation.
 */
data class AgendaSessionTicketReservationResponse(
    @SerializedName("reservation_id") val reservationId: Int,
    @SerializedName("reservation_token") val reservationToken: String,
    @SerializedName("event") val eventDisplayData: EventDisplayDataResponse,
    @SerializedName("agenda_session") val agendaSessionDisplayData: AgendaSessionDisplayDataResponse,
    @SerializedName("agenda_session_ticket") val agendaSessionTicket: AgendaSessionTicketResponse
)
