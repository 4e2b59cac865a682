package pelravan

/** The accepted meetings of one event day, as ObserveMyScheduleUseCase reads them. */
typealias PelraVanDayMeetings = meetings.DayMeetings
