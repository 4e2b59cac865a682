package com.quaderel.data.rest

import agenda.AgendaSessionsDomainModel
import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.agenda.AgendaSessionResponse

/**
 * All sessions of the agenda component; speakerComponentIds remap speakers to their original
 * components.
 */
class GetAgendaSessionsMapper(
    private val speakerComponentIds: List<Int>
) : (List<AgendaSessionResponse>) -> AgendaSessionsDomainModel {
    override fun invoke(response: List<AgendaSessionResponse>): AgendaSessionsDomainModel =
        RestModelMapper.toAgendaSessions(response, speakerComponentIds)
}
