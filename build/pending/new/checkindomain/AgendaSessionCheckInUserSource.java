package checkindomain;

/** Check-in users of one agenda session (and its timetable) of an event. */
public final class AgendaSessionCheckInUserSource extends CheckInUserSource {
    public final int sessionId;
    public final int timetableId;

    public AgendaSessionCheckInUserSource(int eventId, int sessionId, String query, int timetableId) {
        super(eventId, query);
        this.sessionId = sessionId;
        this.timetableId = timetableId;
    }
}
