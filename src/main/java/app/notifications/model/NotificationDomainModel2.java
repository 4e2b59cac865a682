package app.notifications.model;

import zi.Event;

/**
 * Row of notifications (SqlInsertAdapter kind 15; read by CursorListMapper kinds 6 and 7). The
 * event is embedded with prefix event_ (its logo with event_logo_) and is null when absent.
 */
public final class NotificationDomainModel2 {
    public final int id;
    public final Long readAt;
    public final String type;
    public final String subtype;
    public final String targetType;
    public final Integer targetId;
    public final String deepLink;
    public final String iconUrl;
    public final String title;
    public final String message;
    public final long createdAtTimestamp;
    public final Event event;

    public NotificationDomainModel2(int id, Long readAt, String type, String subtype, String targetType, Integer targetId,
            String deepLink, String iconUrl, String title, String message, long createdAtTimestamp, Event event) {
        this.id = id;
        this.readAt = readAt;
        this.type = type;
        this.subtype = subtype;
        this.targetType = targetType;
        this.targetId = targetId;
        this.deepLink = deepLink;
        this.iconUrl = iconUrl;
        this.title = title;
        this.message = message;
        this.createdAtTimestamp = createdAtTimestamp;
        this.event = event;
    }
}
