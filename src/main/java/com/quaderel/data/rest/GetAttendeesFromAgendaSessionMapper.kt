package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.attendees.PaginatedUsersResponse
import users.UsersDomainModel

/**
 * One page of agenda-session attendees: user profiles plus whether more pages follow and the total count.
 */
class GetAttendeesFromAgendaSessionMapper : (PaginatedUsersResponse) -> UsersDomainModel {
    override fun invoke(response: PaginatedUsersResponse): UsersDomainModel =
        RestModelMapper.toUsers(response)
}
