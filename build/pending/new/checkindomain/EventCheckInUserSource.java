package checkindomain;

/** Check-in users of a whole event. */
public final class EventCheckInUserSource extends CheckInUserSource {
    public EventCheckInUserSource(int eventId, String query) {
        super(eventId, query);
    }
}
