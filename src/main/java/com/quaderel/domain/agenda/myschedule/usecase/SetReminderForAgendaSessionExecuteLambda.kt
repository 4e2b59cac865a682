/*
 * A function that ignores its Unit input and always returns true.
 */
package com.quaderel.domain.agenda.myschedule.usecase

object SetReminderForAgendaSessionExecuteLambda : Function1<Unit, Boolean?> by {
  true
}
