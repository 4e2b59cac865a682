/*
 * Maps agenda day answers to stored day rows, one per day and in the same order.
 */
package com.quaderel.data.rest

import app.event.domain.EventIdDomainBody
import com.quaderel.data.rest.model.agenda.AgendaSessionDayResponse
import dbmodel.EventDayDB

/**
 * Every day gets the requested event id.
 */
class GetEventDaysMapper(
    private val domainBody: EventIdDomainBody
) : (List<AgendaSessionDayResponse>) -> List<EventDayDB> {
    /**
     * Only the id and the date are read from each answer day.
     */
    override fun invoke(response: List<AgendaSessionDayResponse>): List<EventDayDB> =
        response.map { EventDayDB(it.id, domainBody.eventId, it.date) }
}
