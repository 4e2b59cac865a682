package attendeeitems

/** An attendee of a session as the stored attendees of the session come (AttendeeDao.getSessionAttendees). */
typealias AttendeeItem = com.quaderel.domain.user.UserDomainModel
