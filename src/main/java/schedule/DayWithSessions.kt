package schedule

/** One day of the general schedule with the sessions held on it. */
typealias DayWithSessions = agendadays.DaySessions
