/*
 * Passes the profile tag answers whole to RestModelMapper.toProfileTags and returns its ArrayList
 * of stored tag rows.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.tag.ProfileTagResponse
import tagdb.ProfileTagDB

class GetUserTagsFromEventMapper : (List<ProfileTagResponse>) -> ArrayList<ProfileTagDB> {
    override fun invoke(response: List<ProfileTagResponse>): ArrayList<ProfileTagDB> =
        RestModelMapper.toProfileTags(response)
}
