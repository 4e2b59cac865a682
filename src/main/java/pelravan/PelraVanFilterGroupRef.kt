package pelravan

/** Links a filter group to the event it was loaded for. */
data class PelraVanFilterGroupRef(
    @JvmField val groupId: Int,
    @JvmField val eventId: Int
)
