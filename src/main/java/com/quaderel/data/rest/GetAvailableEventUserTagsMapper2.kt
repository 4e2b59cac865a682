package com.quaderel.data.rest

import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel

/**
 * Second step: keeps only the tags of events stored on the device, in order.
 */
class GetAvailableEventUserTagsMapper2(
    private val localEvents: List<Int>
) : (List<ProfileTagDomainModel>) -> List<ProfileTagDomainModel> {
    override fun invoke(response: List<ProfileTagDomainModel>): List<ProfileTagDomainModel> =
        response.filter { it.eventId in localEvents }
}
