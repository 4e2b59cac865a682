package rj;

import java.util.List;
import tickets.EventAddon;

/** An event ticket reservation with its event_addons rows (Room relation). */
public final class ReservationWithAddons {
    public final EventTicketReservation reservation;
    public final List<EventAddon> addons;

    public ReservationWithAddons(EventTicketReservation reservation, List<EventAddon> addons) {
        this.reservation = reservation;
        this.addons = addons;
    }
}
