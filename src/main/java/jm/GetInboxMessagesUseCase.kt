package jm

/** The reservation was accepted: a reminder is to be scheduled for it. */
data class GetInboxMessagesUseCase(@JvmField val reservation: BookingReservationDomainModel)
