package com.quaderel.data.rest

import app.db.PagedCheckInUsersDB
import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.attendees.PaginatedCheckInUsersResponse

/**
 * One page of event check-in search results. Both branches of searchEventCheckInUsers give the
 * same type, so the when has one result type.
 */
class SearchEventCheckInUsersMapper1 : (PaginatedCheckInUsersResponse) -> PagedCheckInUsersDB {
    override fun invoke(response: PaginatedCheckInUsersResponse): PagedCheckInUsersDB =
        RestModelMapper.toCheckInUsers(response)
}
