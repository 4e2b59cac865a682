package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.user.UserSummaryResponse
import users.UserProfile

/**
 * The answer lists the remaining friends; each becomes a user profile, in answer order.
 */
class DeleteUserFromFriendsMapper : (List<UserSummaryResponse>) -> List<UserProfile> {
    override fun invoke(response: List<UserSummaryResponse>): List<UserProfile> =
        response.map { RestModelMapper.toUserSummary(it) }
}
