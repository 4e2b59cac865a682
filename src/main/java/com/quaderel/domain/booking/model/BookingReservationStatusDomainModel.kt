package com.quaderel.domain.booking.model

import java.io.Serializable

/**
 * Where a booking reservation stands: waiting for the organiser (Pending), confirmed
 * (Accepted), withdrawn by the user (Canceled) or refused by the organiser (Declined).
 */
sealed class BookingReservationStatusDomainModel : Serializable {
    object Pending : BookingReservationStatusDomainModel()
    object Accepted : BookingReservationStatusDomainModel()
    object Canceled : BookingReservationStatusDomainModel()
    object Declined : BookingReservationStatusDomainModel()
}
