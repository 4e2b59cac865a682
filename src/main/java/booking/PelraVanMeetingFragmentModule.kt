package booking

/** A booking reservation, under the name ObserveMyScheduleUseCase reads it by (R8's renaming). */
typealias PelraVanMeetingFragmentModule = jm.BookingReservationDomainModel
