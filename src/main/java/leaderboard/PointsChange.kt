package leaderboard

/** Leaderboard row payload (MultiTypeDiffCallback type 2): the entry's new points. */
data class PointsChange(@JvmField val points: Int)
