/*
 * Converts a paginated users answer into UsersDomainModel through RestModelMapper.toUsers, the
 * same call SearchFriendsMapper makes.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.attendees.PaginatedUsersResponse
import users.UsersDomainModel

class UpdateMyFriendsMapper : (PaginatedUsersResponse) -> UsersDomainModel {
    override fun invoke(response: PaginatedUsersResponse): UsersDomainModel =
        RestModelMapper.toUsers(response)
}
