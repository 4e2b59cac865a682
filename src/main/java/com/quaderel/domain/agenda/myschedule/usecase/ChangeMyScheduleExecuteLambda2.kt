/*
 * Passes the updates from a schedule change to the reminders use case and returns that use case's
 * Single as the outcome of the chain.
 */
package com.quaderel.domain.agenda.myschedule.usecase

import io.reactivex.Single
import myschedule.MyScheduleUpdates

class ChangeMyScheduleExecuteLambda2(
  private val useCase: ChangeMyScheduleUseCase
): Function1<List<MyScheduleUpdate>, Single<Boolean>> by { myScheduleUpdates ->
  useCase.updateRemindersForAgendaSessionsUseCase.execute(MyScheduleUpdates(myScheduleUpdates))
}
