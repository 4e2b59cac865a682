package com.quaderel.data.rest

import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.user.UserDomainModel
import tickets.EventTicketReservationResult

/**
 * Second step: only the reservation's user is kept.
 */
class GetUserForCheckInByUuidMapper2 : (EventTicketReservationResult) -> UserDomainModel {
    override fun invoke(response: EventTicketReservationResult): UserDomainModel =
        DataModelMapper.toCurrentUserDomainModel(response.user)
}
