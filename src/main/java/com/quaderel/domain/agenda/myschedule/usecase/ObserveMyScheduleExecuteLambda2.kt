package com.quaderel.domain.agenda.myschedule.usecase

import bookingparams.BookingReservationsQuery
import businessmatchingparams.PelraVanMeetingsParams
import io.reactivex.Flowable
import io.reactivex.functions.Function3
import myscheduleitem.MyScheduleDay

class ObserveMyScheduleExecuteLambda2(
  private val useCase: ObserveMyScheduleUseCase
) : (Int) -> Flowable<List<MyScheduleDay>> by { currentEventId ->
  val agendaSessions = useCase.sessionsRepository.observeMySchedule(currentEventId)
  val pelraVanMeetings = useCase.pelraVanRepository.observeMeetings(
    PelraVanMeetingsParams(currentEventId, 0, true)
  )
  val bookingReservations = useCase.bookingRepository.observeReservations(
    BookingReservationsQuery(currentEventId, -1, 6)
  )
  // Groups sessions, meetings and bookings of the current event by day
  Flowable.combineLatest(
    agendaSessions,
    pelraVanMeetings,
    bookingReservations,
    Function3(ObserveMyScheduleExecuteLambda(useCase))
  )
}
