/*
 * Converts one paginated check-in users page into PagedCheckInUsersDB through
 * RestModelMapper.toCheckInUsers, the same call LoadCheckInUsersPageMapper1 makes.
 */
package com.quaderel.data.rest

import app.db.PagedCheckInUsersDB
import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.attendees.PaginatedCheckInUsersResponse

/**
 * Agenda session check-in users.
 */
class LoadCheckInUsersPageMapper2 : (PaginatedCheckInUsersResponse) -> PagedCheckInUsersDB {
    override fun invoke(response: PaginatedCheckInUsersResponse): PagedCheckInUsersDB =
        RestModelMapper.toCheckInUsers(response)
}
