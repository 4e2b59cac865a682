package com.quaderel.data.rest

import app.event.domain.EventListDomainModel
import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.event.EventListResponse
import com.quaderel.data.rest.model.event.InitResponse

/**
 * The dashboard sections of GET init, each with its events mapped as GET events maps them.
 */
class InitializeMapper : (List<InitResponse>) -> List<EventListDomainModel> {
    override fun invoke(response: List<InitResponse>): List<EventListDomainModel> =
        response.map {
            EventListDomainModel(it.title, it.id, RestModelMapper.toEvents(EventListResponse(it.events, null)))
        }
}
