package treasurehunt

/** Loads the current user's treasure hunt points. */
data class TreasureHuntPointsDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int)
