/*
 * Sends a list of session attendances for the bound event and then refreshes agenda reminders for
 * those same attendances. An empty list makes no call and emits false.
 */
package com.quaderel.domain.agenda.attendance

import app.event.domain.EventIdDomainBody
import io.reactivex.Single
import myschedule.MyScheduleUpdates

class SendSessionAttendancesIfExistsExecuteLambda(
  private val useCase: SendSessionAttendancesIfExistsUseCase,
  private val event: EventIdDomainBody
) : (List<attendance.SessionAttendance>) -> Single<Boolean> by { attendances: List<attendance.SessionAttendance> ->
  if (attendances.isEmpty()) {
    // Nothing is sent for an empty list, and false reports that no request was made.
    Single.just(false)
  } else {
    val sendUseCase = useCase.sendSessionsAttendancesUseCase
    // The send result is ignored; the reminder update's Single becomes the final result.
    sendUseCase.applySchedulers(
      sendUseCase.sessionsRepository.sendSessionsAttendances(event.eventId, attendances)
    ).flatMap { myScheduleUpdates ->
      useCase.updateRemindersForAgendaSessionsUseCase.execute(MyScheduleUpdates(attendances)) as Single<Boolean>
    }
  }
}
