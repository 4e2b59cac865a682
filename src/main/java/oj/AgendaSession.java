/*
 * Immutable holder of one session's columns, with its tag nested as a SessionPlace. The
 * constructor only stores its arguments.
 */
package oj;

/** The session embedded (prefix session_) in an agenda_session_ticket_reservations row. */
public final class AgendaSession {
    public final int id;
    public final int agendaComponentId;
    public final int eventId;
    public final String name;
    public final long startTimestamp;
    public final long endTimestamp;
    /**
     * The session's place tag, stored exactly as the constructor receives it.
     */
    public final SessionPlace place;

    public AgendaSession(int id, int agendaComponentId, int eventId, String name, long startTimestamp,
            long endTimestamp, SessionPlace place) {
        this.id = id;
        this.agendaComponentId = agendaComponentId;
        this.eventId = eventId;
        this.name = name;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.place = place;
    }
}
