package com.quaderel.data.rest

import app.event.domain.PersonsSearchResultDomainModel
import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.attendees.PaginatedUsersResponse

/**
 * Search result over event attendees: the found users as domain users, in answer order.
 */
class SearchAttendeesFromEventMapper : (PaginatedUsersResponse) -> PersonsSearchResultDomainModel {
    override fun invoke(response: PaginatedUsersResponse): PersonsSearchResultDomainModel =
        RestModelMapper.toPersonSearch(response)
}
