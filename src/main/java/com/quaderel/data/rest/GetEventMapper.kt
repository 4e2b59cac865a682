package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.event.EventResponse
import dbmodel.EventDB

/**
 * The event row that is stored locally.
 */
class GetEventMapper : (EventResponse) -> EventDB {
    override fun invoke(response: EventResponse): EventDB =
        RestModelMapper.toEventInfo(response)
}
