package sessionstate

// The view model's handlers' names for the screen's results (sessiondescription.SessionDescriptionUIModel).
typealias ReminderSet = sessiondescription.ReminderScheduled
typealias ReminderRemoved = sessiondescription.ReminderDeleted
typealias SessionLimitReached = sessiondescription.TicketLimitExceeded
typealias SessionUnavailable = sessiondescription.AccessDenied
typealias AttendeesState = sessiondescription.AttendeesCountChanged
