package com.quaderel.data.rest

import com.quaderel.data.rest.model.attendees.AttendEventResponse

/**
 * Returns the ids of the events the user was joined to.
 */
class AttendEventMapper : (List<AttendEventResponse>) -> List<Int> {
    override fun invoke(response: List<AttendEventResponse>): List<Int> =
        response.filter { it.success }.map { it.eventId }
}
