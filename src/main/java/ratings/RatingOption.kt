package ratings

/**
 * One answer option of a rating question: its id (sent in the response), its place among the
 * options, the star value it stands for and the text shown when it is picked.
 */
class RatingOption(
    @JvmField val id: Int,
    @JvmField val order: Int,
    @JvmField val value: Int,
    @JvmField val description: String?
)
