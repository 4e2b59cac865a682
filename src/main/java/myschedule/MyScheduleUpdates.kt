package myschedule

/** The use case's callers name app.agenda.EventSaveDomainBody this way. */
typealias MyScheduleUpdates = app.agenda.EventSaveDomainBody
