package ticketsearch;

/** The phrase the loaded ticket reservations are filtered by. */
public final class TicketReservationSearchParams {
    public final String searchQuery;

    public TicketReservationSearchParams(String searchQuery) {
        this.searchQuery = searchQuery;
    }
}
