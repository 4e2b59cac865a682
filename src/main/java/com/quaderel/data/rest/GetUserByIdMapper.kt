/*
 * Converts one user answer into the profile domain model with a single call to
 * RestModelMapper.toUserProfile.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.user.UserResponse
import users.UserProfileDomainModel

/**
 * The user's public profile and contact details.
 */
class GetUserByIdMapper : (UserResponse) -> UserProfileDomainModel {
    override fun invoke(response: UserResponse): UserProfileDomainModel =
        RestModelMapper.toUserProfile(response)
}
