package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.pelravan.PelraVanMeetingResponse
import meetings.RescheduleMeetingDomainBody
import pelravan.PelraVanMeetingsDomainModel
import pelravan.PelraVanType

/**
 * Maps the rescheduled meeting and both its participants. A meeting bound to a meeting session
 * belongs to the semi-free (session based) business matching, one without to the free one.
 */
class RescheduleMeetingMapper(
    private val domainBody: RescheduleMeetingDomainBody
) : (PelraVanMeetingResponse) -> PelraVanMeetingsDomainModel {
    override fun invoke(response: PelraVanMeetingResponse): PelraVanMeetingsDomainModel =
        RestModelMapper.toPelraVanMeetings(
            listOf(response),
            if (domainBody.meetingSessionId != null) PelraVanType.Semi else PelraVanType.Free
        )
}
