package com.quaderel.domain.agenda.myschedule.usecase

import com.quaderel.domain.event.model.EventDomainModel
import io.reactivex.Single
import optional.Optional

/**
 * The optional must hold an event, since an empty one throws. Reminders are set before true is
 * emitted.
 */
class LoadMyScheduleExecuteLambda(
  private val useCase: LoadMyScheduleUseCase
) : (Optional<EventDomainModel>) -> Single<Boolean> by { optionalEvent ->
  useCase.sessionsRepository.loadMySchedule(optionalEvent.value!!.id).doOnSuccess { mySessionUpdates ->
    useCase.agendaSessionReminderRepository.setReminders(optionalEvent.value!!, mySessionUpdates)
  }.map {
    true
  }
}
