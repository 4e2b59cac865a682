package app.sessions.model;

/** A row of session_ratings: a session's average rating (null when unrated) and number of reviews. */
public final class AgendaSessionRatingRecord {
    public final int agendaSessionId;
    public final Float rating;
    public final int reviews;

    public AgendaSessionRatingRecord(int agendaSessionId, Float rating, int reviews) {
        this.agendaSessionId = agendaSessionId;
        this.rating = rating;
        this.reviews = reviews;
    }
}
