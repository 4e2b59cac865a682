package rj;

import java.util.List;

/** An event ticket reservation with its event_addons rows (Room relation). */
public final class ReservationWithAddons {
    public final EventTicketReservation reservation;
    public final List addons;

    public ReservationWithAddons(EventTicketReservation reservation, List addons) {
        this.reservation = reservation;
        this.addons = addons;
    }
}
