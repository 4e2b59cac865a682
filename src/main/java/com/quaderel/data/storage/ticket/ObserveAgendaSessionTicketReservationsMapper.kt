/*
 * Maps each stored agenda session ticket reservation to its domain model through DataModelMapper,
 * keeping the list's order and size; the result is typed List<Any>.
 */
package com.quaderel.data.storage.ticket

import com.quaderel.data.mapper.DataModelMapper
import rj.AgendaSessionTicketReservation

internal class ObserveAgendaSessionTicketReservationsMapper : (List<AgendaSessionTicketReservation>) -> List<Any> {

    override fun invoke(
        agendaSessionTicketReservations: List<AgendaSessionTicketReservation>
    ) = agendaSessionTicketReservations.map {
        DataModelMapper.toAgendaSessionTicketReservationDomainModel(it)
    }
}
