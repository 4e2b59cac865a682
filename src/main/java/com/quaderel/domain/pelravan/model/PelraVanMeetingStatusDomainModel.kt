/*
 * Each status is a stateless object, and being Serializable lets it travel inside the meeting
 * model the meeting screen receives in its nav args.
 */
package com.quaderel.domain.pelravan.model

import java.io.Serializable

/** Status of a business-matching invitation, parsed by RestModelMapper.toPelraVanMeetingStatus. */
sealed class PelraVanMeetingStatusDomainModel : Serializable {
    object Pending : PelraVanMeetingStatusDomainModel()
    object Rescheduled : PelraVanMeetingStatusDomainModel()
    object Accepted : PelraVanMeetingStatusDomainModel()
    object Declined : PelraVanMeetingStatusDomainModel()
}
