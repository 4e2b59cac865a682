package ratingdata

/** The agenda_session_rating_responses row under the name the agenda storage lambdas import. */
typealias AgendaSessionRatingResponseRecord = app.sessions.rating.AgendaSessionRatingResponseRecord
