/*
 * Declares ticket check-in operations in two parallel sets, one for event tickets and one for
 * agenda-session tickets. Each set checks in by UUID or by reservation token and checks out by
 * UUID, and every call takes its own request type and gives a Single. observeCheckInUsers streams
 * check-in users, and loadCheckInUsersPage fetches one page of them.
 */
package app.repository;

import checkin.AgendaSessionTicketCheckOutRequest;
import checkin.AgendaSessionTicketReservationRequest;
import checkin.AgendaSessionTicketUuidRequest;
import checkin.CheckInStatusIn;
import checkin.CheckInStatusOut;
import checkin.CheckInUsersPageRequest;
import checkin.EventTicketCheckOutRequest;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Check-in of event and agenda-session tickets. Implemented by CheckInStorage; the check-in use
 * cases call its members on the storage itself.
 */
public interface CheckInRepository {
    Observable observeCheckInUsers();

    Single loadCheckInUsersPage(CheckInUsersPageRequest request);

    Single checkInEventTicketWithUuid(CheckInStatusOut request);

    Single checkOutEventTicketWithUuid(EventTicketCheckOutRequest request);

    Single checkInEventTicketWithReservationToken(CheckInStatusIn request);

    Single checkInAgendaSessionTicketWithUuid(AgendaSessionTicketUuidRequest request);

    Single checkOutAgendaSessionTicketWithUuid(AgendaSessionTicketCheckOutRequest request);

    Single checkInAgendaSessionTicketWithReservationToken(AgendaSessionTicketReservationRequest request);
}
