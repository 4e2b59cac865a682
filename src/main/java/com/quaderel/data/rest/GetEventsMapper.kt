package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.event.EventListResponse

/**
 * Events whose colours cannot be parsed are left out by toEvents.
 */
class GetEventsMapper : (EventListResponse) -> ArrayList<Any> {
    override fun invoke(response: EventListResponse): ArrayList<Any> =
        RestModelMapper.toEvents(response)
}
