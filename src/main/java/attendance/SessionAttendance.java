package attendance;

/** A row of sessions_attendances: a join/leave action on a session waiting to be sent. */
public final class SessionAttendance {
    public final int agendaSessionId;
    public final String actionType;
    public final int eventId;
    public final String updatedAt;
    public final String userId;

    public SessionAttendance(int agendaSessionId, int eventId, String actionType, String updatedAt, String userId) {
        this.agendaSessionId = agendaSessionId;
        this.eventId = eventId;
        this.actionType = actionType;
        this.updatedAt = updatedAt;
        this.userId = userId;
    }
}
