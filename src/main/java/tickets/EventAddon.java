/*
 * Immutable add-on data: a price, name, description and currency, plus the id of the reservation
 * it belongs to, all fixed by the constructor.
 */
package tickets;

/** A row of event_addons, belonging to one event_ticket_reservations row. */
public final class EventAddon {
    public final int id;
    public final int eventTicketReservationId;
    /**
     * An integer amount that means something only together with currency.
     */
    public final int price;
    public final String name;
    public final String description;
    public final String currency;

    /**
     * No equals is defined, so two add-ons with identical values still compare unequal.
     */
    public EventAddon(int id, int eventTicketReservationId, int price, String name, String description, String currency) {
        this.id = id;
        this.eventTicketReservationId = eventTicketReservationId;
        this.price = price;
        this.name = name;
        this.description = description;
        this.currency = currency;
    }
}
