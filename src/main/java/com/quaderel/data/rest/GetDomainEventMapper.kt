/*
 * Converts an event answer into the domain event model via RestModelMapper.toEventDomain.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.event.EventResponse
import com.quaderel.domain.event.model.EventDomainModel

class GetDomainEventMapper : (EventResponse) -> EventDomainModel {
    override fun invoke(response: EventResponse): EventDomainModel =
        RestModelMapper.toEventDomain(response)
}
