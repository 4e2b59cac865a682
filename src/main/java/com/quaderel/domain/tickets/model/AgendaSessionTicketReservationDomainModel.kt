package com.quaderel.domain.tickets.model

import com.quaderel.domain.agenda.AgendaSessionDisplayDataDomainModel
import com.quaderel.domain.event.model.EventDisplayDataDomainModel
import java.io.Serializable

/**
 * The user's reservation of an agenda session ticket: the ticket's name, the token its QR code
 * carries, the session it admits to and that session's event.
 */
data class AgendaSessionTicketReservationDomainModel(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val token: String,
    @JvmField val session: AgendaSessionDisplayDataDomainModel,
    @JvmField val event: EventDisplayDataDomainModel
) : Serializable {

    /** The session, under the name the ticket lists read. */
    @JvmField val agendaSession: AgendaSessionDisplayDataDomainModel = session

    /** The ticket's name, under the name an event ticket card's session row reads below the session. */
    @JvmField val subname: String = name
}
