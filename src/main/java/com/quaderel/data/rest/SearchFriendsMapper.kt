package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.attendees.PaginatedUsersResponse
import users.UsersDomainModel

/**
 * One page of found friends: user profiles plus whether more pages follow and the total count.
 */
class SearchFriendsMapper : (PaginatedUsersResponse) -> UsersDomainModel {
    override fun invoke(response: PaginatedUsersResponse): UsersDomainModel =
        RestModelMapper.toUsers(response)
}
