/*
 * Converts one paginated check-in users response into a PagedCheckInUsersDB page by handing the
 * whole response to RestModelMapper.toCheckInUsers.
 */
package com.quaderel.data.rest

import app.db.PagedCheckInUsersDB
import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.attendees.PaginatedCheckInUsersResponse

/**
 * Event check-in users.
 */
class LoadCheckInUsersPageMapper1 : (PaginatedCheckInUsersResponse) -> PagedCheckInUsersDB {
    override fun invoke(response: PaginatedCheckInUsersResponse): PagedCheckInUsersDB =
        RestModelMapper.toCheckInUsers(response)
}
