/*
 * Builds a stream of my schedule for an event by combining three repository streams: my sessions,
 * accepted meetings and accepted booking reservations. Whenever any of them emits, the data is
 * regrouped by day. combineLatest emits nothing until each of the three has emitted at least once.
 */
package com.quaderel.domain.agenda.myschedule.usecase

import bookingparams.BookingReservationsQuery
import businessmatchingparams.PelraVanMeetingsParams
import io.reactivex.Observable
import io.reactivex.functions.Function3
import myscheduleitem.MyScheduleDay

class ObserveMyScheduleExecuteLambda2(
  private val useCase: ObserveMyScheduleUseCase
) : (Int) -> Observable<List<MyScheduleDay>> by { currentEventId ->
  val agendaSessions = (useCase.sessionRepository as agendastore.SessionsRepository).observeMySessions(currentEventId) as Observable<List<agenda2.AgendaSessionDomainModel>>
  val pelraVanMeetings = useCase.pelraVanRepository.observeAcceptedMeetingsFromEvent(
    PelraVanMeetingsParams(currentEventId, 0)
  ) as Observable<List<pelravan.PelraVanDayMeetings>>
  val bookingReservations = useCase.bookingRepository.observeAcceptedReservationsFromEvent(
    BookingReservationsQuery(currentEventId, -1)
  ) as Observable<List<booking.PelraVanMeetingFragmentModule>>
  // Groups sessions, meetings and bookings of the current event by day
  Observable.combineLatest(
    agendaSessions,
    pelraVanMeetings,
    bookingReservations,
    Function3(ObserveMyScheduleExecuteLambda(useCase))
  )
}
