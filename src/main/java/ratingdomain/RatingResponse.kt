package ratingdomain

/**
 * The user's answer to one rating question of a session. The same class as the stored row, so the
 * answers a rating screen collects go to RestApiManager.sendSessionRating and the database as they are.
 */
typealias RatingResponse = app.sessions.rating.AgendaSessionRatingResponseRecord
