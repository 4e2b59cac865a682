/*
 * Wraps the schedule updates for the reminders use case, whose Single is returned as this step's
 * result.
 */
package com.quaderel.domain.agenda.myschedule.usecase

import io.reactivex.Single
import myschedule.MyScheduleUpdates

class ChangeMyScheduleExecuteLambda3(
  private val useCase: ChangeMyScheduleUseCase
): Function1<List<MyScheduleUpdate>, Single<Boolean>> by { myScheduleUpdates ->
  useCase.updateRemindersForAgendaSessionsUseCase.execute(MyScheduleUpdates(myScheduleUpdates))
}
