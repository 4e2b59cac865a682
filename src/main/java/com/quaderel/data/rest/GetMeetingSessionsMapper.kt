/*
 * Filters meeting session answers without converting them and keeps their order.
 */
package com.quaderel.data.rest

import com.quaderel.data.rest.model.pelravan.MeetingSessionResponse
import meetings.MeetingSessionsDomainBody

/**
 * Only the sessions of the requested component.
 */
class GetMeetingSessionsMapper(
    private val domainBody: MeetingSessionsDomainBody
) : (List<MeetingSessionResponse>) -> List<MeetingSessionResponse> {
    /**
     * Sessions whose componentId differs from the domain body's are dropped, and if none match,
     * the result is an empty list.
     */
    override fun invoke(response: List<MeetingSessionResponse>): List<MeetingSessionResponse> =
        response.filter { it.componentId == domainBody.componentId }
}
