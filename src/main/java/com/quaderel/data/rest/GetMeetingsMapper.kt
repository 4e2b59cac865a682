/*
 * Builds meeting domain models from an invitations answer by mapping its semi and free groups
 * separately with RestModelMapper.toPelraVanMeetings.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.pelravan.PelraVanInvitationsResponse
import meetings.GetMeetingsDomainBody
import pelravan.PelraVanMeetingsDomainModel
import pelravan.PelraVanType

/**
 * Semi meetings first, then free meetings, each with the users they involve.
 */
class GetMeetingsMapper(
    private val domainBody: GetMeetingsDomainBody
) : (PelraVanInvitationsResponse) -> List<PelraVanMeetingsDomainModel> {
    /**
     * The list always holds exactly two entries, even when a group is empty, so callers can read
     * semi at index 0 and free at index 1.
     */
    override fun invoke(response: PelraVanInvitationsResponse): List<PelraVanMeetingsDomainModel> =
        listOf(
            RestModelMapper.toPelraVanMeetings(response.semiMeetings, PelraVanType.Semi),
            RestModelMapper.toPelraVanMeetings(response.freeMeetings, PelraVanType.Free)
        )
}
