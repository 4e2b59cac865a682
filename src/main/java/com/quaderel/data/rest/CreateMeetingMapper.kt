package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.pelravan.PelraVanMeetingResponse
import meetings.CreateMeetingDomainBody
import pelravan.PelraVanMeetingsDomainModel
import pelravan.PelraVanType

/**
 * A meeting requested in a meeting session is a Semi meeting, one without a session a Free meeting.
 */
class CreateMeetingMapper(
    private val domainBody: CreateMeetingDomainBody
) : (PelraVanMeetingResponse) -> PelraVanMeetingsDomainModel {
    override fun invoke(response: PelraVanMeetingResponse): PelraVanMeetingsDomainModel =
        RestModelMapper.toPelraVanMeetings(listOf(response), if (domainBody.meetingSessionId != null) PelraVanType.Semi else PelraVanType.Free)
}
