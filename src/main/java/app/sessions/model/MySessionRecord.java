package app.sessions.model;

/** A row of my_sessions: a session in the user's own schedule. */
public final class MySessionRecord {
    public final int sessionId;

    public MySessionRecord(int sessionId) {
        this.sessionId = sessionId;
    }
}
