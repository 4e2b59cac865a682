/*
 * Immutable value for an event read alongside a reservation row, with every field assigned once in
 * the constructor and never changed.
 */
package zi;

import ri.EventLogo;

/** The event embedded (prefix event_) in ticket reservation rows. */
public final class Event {
    public final int id;
    public final int appId;
    public final String title;
    public final String placeAddress;
    public final String startDate;
    public final String endDate;
    public final String timezone;
    public final boolean entranceWithTicket;
    public final EventLogo logo;

    /**
     * The parameter order differs from the field order: logo comes before timezone and
     * entranceWithTicket, so positional callers must follow the constructor.
     */
    public Event(int id, int appId, String title, String placeAddress, String startDate, String endDate,
            EventLogo logo, String timezone, boolean entranceWithTicket) {
        this.id = id;
        this.appId = appId;
        this.title = title;
        this.placeAddress = placeAddress;
        this.startDate = startDate;
        this.endDate = endDate;
        this.logo = logo;
        this.timezone = timezone;
        this.entranceWithTicket = entranceWithTicket;
    }
}
