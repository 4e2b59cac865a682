package dbmodels

/** The session_ratings row under the name the agenda storage lambdas import. */
typealias AgendaSessionRatingRecord = app.sessions.model.AgendaSessionRatingRecord
