package com.quaderel.data.rest

import app.db.CheckInUserDB
import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.user.UserEventCheckInResponse

/**
 * The user with the new check-in state, as a check-in users row.
 */
class CheckOutAgendaSessionTicketWithUuidMapper : (UserEventCheckInResponse) -> CheckInUserDB {
    override fun invoke(response: UserEventCheckInResponse): CheckInUserDB =
        RestModelMapper.toCheckInUser(response)
}
