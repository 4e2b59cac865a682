package treasurehunt

/** Loads the treasure hunt leaderboard. */
data class TreasureHuntLeaderBoardDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int)
