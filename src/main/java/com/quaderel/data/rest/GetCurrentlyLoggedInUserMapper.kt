/*
 * Converts the logged-in user's answer into the domain user profile via
 * RestModelMapper.toUserProfile.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.user.UserResponse
import users.UserProfileDomainModel

class GetCurrentlyLoggedInUserMapper : (UserResponse) -> UserProfileDomainModel {
    override fun invoke(response: UserResponse): UserProfileDomainModel =
        RestModelMapper.toUserProfile(response)
}
