package app.sessions.rating;

import java.util.List;

/** A row of agenda_session_rating_responses: the user's answers to one session rating question. */
public final class AgendaSessionRatingResponseRecord {
    public final int agendaSessionRatingResponseId;
    public final int agendaSessionId;
    public final int agendaSessionRatingId;
    /** Stored as a JSON list (Gson). */
    public final List answerIdsResponse;
    public final String openQuestionResponse;

    public AgendaSessionRatingResponseRecord(int agendaSessionRatingResponseId, int agendaSessionId,
            int agendaSessionRatingId, String openQuestionResponse, List answerIdsResponse) {
        this.agendaSessionRatingResponseId = agendaSessionRatingResponseId;
        this.agendaSessionId = agendaSessionId;
        this.agendaSessionRatingId = agendaSessionRatingId;
        this.openQuestionResponse = openQuestionResponse;
        this.answerIdsResponse = answerIdsResponse;
    }
}
