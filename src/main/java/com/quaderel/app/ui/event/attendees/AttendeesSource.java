package com.quaderel.app.ui.event.attendees;

/** What the attendees screen lists: an event's attendees, or a session's (within its event). */
public abstract class AttendeesSource {
    /** The event id for Event, the session id for Session. */
    public final int id;

    private AttendeesSource(int id) {
        this.id = id;
    }

    /** The event whose attendees are listed (the search's event id). */
    public int getId() {
        return id;
    }

    public static final class Event extends AttendeesSource {
        public Event(int id) {
            super(id);
        }
    }

    public static final class Session extends AttendeesSource {
        public final int eventId;

        public Session(int id, int eventId) {
            super(id);
            this.eventId = eventId;
        }

        @Override
        public int getId() {
            return eventId;
        }

        public int getSessionId() {
            return id;
        }
    }
}
