package jm

import agenda2.EventDay
import com.quaderel.domain.booking.model.BookingReservationStatusDomainModel
import java.io.Serializable

/** A booking reservation: its session, time range in epoch millis, day, place, filter and status. */
data class BookingReservationDomainModel(
    @JvmField val id: Int,
    @JvmField val componentId: Int,
    @JvmField val bookingSessionId: Int,
    @JvmField val startTimestamp: Long,
    @JvmField val endTimestamp: Long,
    @JvmField val day: EventDay,
    @JvmField val place: BookingPlaceDomainModel,
    @JvmField val filter: BookingFilterDomainModel,
    @JvmField val status: BookingReservationStatusDomainModel
) : Serializable {
    /** The start and end, under the names the reservation row reads. */
    @JvmField val startTime: Long = startTimestamp
    @JvmField val endTime: Long = endTimestamp

    /** The booked discipline (the filter the reservation was made under), as the reservation row reads it. */
    @JvmField val discipline: BookingFilterDomainModel = filter
}
