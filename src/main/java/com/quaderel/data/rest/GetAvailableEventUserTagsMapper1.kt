package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.tag.ProfileTagResponse
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel

/**
 * First step: every available profile tag as a domain tag.
 */
class GetAvailableEventUserTagsMapper1 : (List<ProfileTagResponse>) -> ArrayList<ProfileTagDomainModel> {
    override fun invoke(response: List<ProfileTagResponse>): ArrayList<ProfileTagDomainModel> =
        RestModelMapper.toProfileTagDomains(response)
}
