package com.quaderel.domain.agenda.myschedule.usecase

import agenda2.EventDay

/** A day's position among my schedule's days (ObserveMyScheduleUseCase makes the days with their index as the id). */
val EventDay.index: Int get() = id

/** My schedule groups its sessions, reservations and meetings by the day's date (their days come from different components). */
val EventDay.dayId: String get() = date
