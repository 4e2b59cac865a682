package ratings

/**
 * The rating question a StarsRatingView answers: its id and its answer options (star n picks the
 * n-th option in order).
 */
class RatingState(
    @JvmField val id: Int,
    @JvmField val options: List<RatingOption>?
)
