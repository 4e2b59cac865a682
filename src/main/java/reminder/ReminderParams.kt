package reminder

/** The session screen's name for SetReminderForAgendaSessionUseCase's body. */
typealias ReminderParams = ol.SetReminderDomainBody
