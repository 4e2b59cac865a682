package app.repository;

import io.reactivex.Single;

/**
 * Ratings of agenda sessions.
 */
public interface AgendaSessionRatingRepository {
    Single getAgendaSessionRating(int agendaSessionId);
}
