package checkin

// Names RestApiManager and LeadScanRemoteApi use for bodies that storages and screens know by
// another name; both names are one class.
typealias TicketCheckInDomainBody = CheckInStatusIn
typealias UuidCheckInDomainBody = CheckInStatusOut
typealias EventCheckOutDomainBody = EventTicketCheckOutRequest
typealias AgendaSessionUuidCheckInDomainBody = AgendaSessionTicketUuidRequest
typealias AgendaSessionCheckOutDomainBody = AgendaSessionTicketCheckOutRequest
typealias AgendaSessionTicketCheckInDomainBody = AgendaSessionTicketReservationRequest
typealias CheckInUsersPageDomainBody = CheckInUsersPageRequest
