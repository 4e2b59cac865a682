package userdao;

/**
 * One row of the attendees table: the user userId attends the target of this type (the event itself,
 * one of its components or one of its agenda sessions) in event eventId. The user's summary is the
 * users row with that id.
 */
public final class EventAttendee {
    /** Type of the target: {@link #EVENT}, {@link #COMPONENT} or {@link #AGENDA_SESSION}. */
    public static final String EVENT = "event";
    public static final String COMPONENT = "component";
    public static final String AGENDA_SESSION = "agenda_session";

    public final String type;
    public final int targetId;
    public final int eventId;
    public final String userId;

    public EventAttendee(String type, int targetId, int eventId, String userId) {
        this.type = type;
        this.targetId = targetId;
        this.eventId = eventId;
        this.userId = userId;
    }
}
