package leaderboard

/** Leaderboard row payload (MultiTypeDiffCallback type 2): the entry's new place. */
data class PlaceChange(@JvmField val place: Int)
