/*
 * Loads my schedule for the selected event on the io scheduler, hands the loaded updates to the
 * session reminder repository as a side effect, and emits true once that succeeds. A null selected
 * value throws when the function is invoked.
 */
package com.quaderel.domain.agenda.myschedule.usecase

import com.quaderel.domain.event.model.EventDomainModel
import io.reactivex.Single
import events.FormSelectedEvent

class LoadMyScheduleExecuteLambda(
  private val useCase: LoadMyScheduleUseCase
) : (FormSelectedEvent<EventDomainModel>) -> Single<Boolean> by { optionalEvent ->
  (useCase.sessionsRepository as agendastore.SessionsRepository).loadMySchedule(optionalEvent.value!!.id).let { it as Single<List<*>> }.subscribeOn(io.reactivex.schedulers.Schedulers.io()).doOnSuccess { mySessionUpdates ->
    useCase.agendaSessionReminderRepository.updateReminder(optionalEvent.value!!, mySessionUpdates as List<*>)
  }.map {
    true
  }
}
