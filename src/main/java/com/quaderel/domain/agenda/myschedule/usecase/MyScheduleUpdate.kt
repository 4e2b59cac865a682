package com.quaderel.domain.agenda.myschedule.usecase

/** One my-schedule change: the attendance (join or leave) of a session, as sent or saved. */
typealias MyScheduleUpdate = attendance.SessionAttendance
