package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.event.SearchEventsResponse
import com.quaderel.domain.event.model.EventDomainModel

/**
 * Found events as domain events. As in RestModelMapper.toEvents, an event whose colours cannot be
 * parsed (IllegalArgumentException) is left out.
 */
class SearchForEventsMapper : (SearchEventsResponse) -> List<EventDomainModel> {
    override fun invoke(response: SearchEventsResponse): List<EventDomainModel> =
        response.events.mapNotNull {
            try {
                RestModelMapper.toEventDomain(it)
            } catch (ex: IllegalArgumentException) {
                null
            }
        }
}
