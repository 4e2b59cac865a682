package com.quaderel.data.rest

import app.event.domain.EventIdDomainBody
import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.unavailability.UnavailabilityResponse
import dbmodel.EventDayDB
import eventdata.UnavailabilityData
import org.joda.time.DateTimeZone

/**
 * The user's unavailabilities of the event, kept only when they start on one of the given days
 * (dates as the event days hold them) and end after they start. Without a timeZone the device's
 * zone is used.
 */
class GetUnavailabilityMapper(
    private val argument: EventIdDomainBody,
    private val timeZone: String?,
    private val days: List<String>
) : (List<UnavailabilityResponse>) -> ArrayList<UnavailabilityData> {
    override fun invoke(response: List<UnavailabilityResponse>): ArrayList<UnavailabilityData> =
        RestModelMapper.toUnavailabilities(
            response,
            days.mapIndexed { index, date -> EventDayDB(index, argument.eventId, date) },
            timeZone ?: DateTimeZone.getDefault().id,
            argument.eventId
        )
}
