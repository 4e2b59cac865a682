package oj;

/** A session tag (path or place) embedded in sessions and in agenda session ticket reservations. */
public final class SessionPlace {
    public final int id;
    public final String value;
    public final String hex;
    public final int eventId;
    public final int order;

    public SessionPlace(int id, String value, String hex, int eventId, int order) {
        this.id = id;
        this.value = value;
        this.hex = hex;
        this.eventId = eventId;
        this.order = order;
    }
}
