package com.quaderel.data.rest

import com.quaderel.data.rest.model.user.EventUserResponse

/**
 * The scanned user is passed on as it came.
 */
class GetEventUserMapper : (EventUserResponse) -> EventUserResponse {
    override fun invoke(response: EventUserResponse): EventUserResponse =
        response
}
