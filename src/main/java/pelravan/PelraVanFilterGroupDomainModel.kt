package pelravan

/** A business-matching filter group (question) of an event. */
data class PelraVanFilterGroupDomainModel(
    @JvmField val id: Int,
    @JvmField val eventId: Int,
    @JvmField val name: String,
    @JvmField val order: Int,
    @JvmField val multiChoice: Boolean,
    @JvmField val isRequired: Boolean,
    @JvmField val question: String,
    @JvmField val questionVisibleInApp: Boolean
)
