/*
 * Converts the user's agenda session answers into the sessions domain model.
 */
package com.quaderel.data.rest

import agenda.AgendaSessionsDomainModel
import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.agenda.AgendaSessionResponse

/**
 * speakerComponentIds is forwarded unchanged to RestModelMapper.toAgendaSessions on every call.
 */
class GetMySessionsMapper(
    private val speakerComponentIds: List<Int>
) : (List<AgendaSessionResponse>) -> AgendaSessionsDomainModel {
    override fun invoke(response: List<AgendaSessionResponse>): AgendaSessionsDomainModel =
        RestModelMapper.toAgendaSessions(response, speakerComponentIds)
}
