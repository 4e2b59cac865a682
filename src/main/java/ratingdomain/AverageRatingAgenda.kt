package ratingdomain

/** A session's average rating (null while nobody rated it) and the number of reviews. */
data class AverageRatingAgenda(
    @JvmField val agendaSessionId: Int,
    @JvmField val rating: Float?,
    @JvmField val reviewsCount: Int
)
