/*
 * Given the selected event, returns a Single that, on subscription, runs
 * MyScheduleEventSaveCallable with the use case, that event and the bound schedule updates, then
 * emits the callable's result.
 */
package com.quaderel.domain.agenda.myschedule.usecase

import com.quaderel.domain.event.model.EventDomainModel
import io.reactivex.Single
import myschedule.MyScheduleUpdates
import events.FormSelectedEvent
import app.schedule.MyScheduleEventSaveCallable

class UpdateRemindersExecuteLambda1(
  private val useCase: UpdateRemindersForAgendaSessionsUseCase,
  private val argument: MyScheduleUpdates
): Function1<FormSelectedEvent<EventDomainModel>, Single<Any>?> by { optionalEvent ->
  Single.fromCallable(MyScheduleEventSaveCallable(useCase, optionalEvent, argument))

}
