package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.pelravan.PelraVanMeetingResponse
import meetings.RejectMeetingDomainBody
import pelravan.PelraVanMeetingsDomainModel
import pelravan.PelraVanType

/**
 * The body names the meeting only, so the type comes from the response: with a meeting session Semi, without one Free.
 */
class RejectMeetingMapper(
    private val domainBody: RejectMeetingDomainBody
) : (PelraVanMeetingResponse) -> PelraVanMeetingsDomainModel {
    override fun invoke(response: PelraVanMeetingResponse): PelraVanMeetingsDomainModel =
        RestModelMapper.toPelraVanMeetings(listOf(response), if (response.pelraVanMeetingSessionId != null) PelraVanType.Semi else PelraVanType.Free)
}
