package checkindomain;

/** Params of the paged check-in user search: the event id and the search query. */
public abstract class CheckInUserSource {
    public final int eventId;
    public final String query;

    protected CheckInUserSource(int eventId, String query) {
        this.eventId = eventId;
        this.query = query;
    }
}
