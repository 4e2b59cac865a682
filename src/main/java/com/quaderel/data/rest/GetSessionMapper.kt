package com.quaderel.data.rest

import agenda.AgendaSessionsDomainModel
import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.agenda.AgendaSessionResponse

/**
 * One session (with its children) mapped like a list of one; speakerComponentIds remap speakers to
 * their original components.
 */
class GetSessionMapper(
    private val speakerComponentIds: List<Int>
) : (AgendaSessionResponse) -> AgendaSessionsDomainModel {
    override fun invoke(response: AgendaSessionResponse): AgendaSessionsDomainModel =
        RestModelMapper.toAgendaSessions(listOf(response), speakerComponentIds)
}
