package agendaday

/** The general schedule use case's name for a day with its sessions. */
typealias AgendaDay = schedule.DayWithSessions
