/*
 * Maps the user's event answers one to one to stored event rows with RestModelMapper.toEventInfo,
 * the same conversion GetEventMapper uses.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.event.EventResponse
import dbmodel.EventDB

class GetMyEventsMapper : (List<EventResponse>) -> List<EventDB> {
    override fun invoke(response: List<EventResponse>): List<EventDB> =
        response.map { RestModelMapper.toEventInfo(it) }
}
