package pelravan

/** The business-matching filter groups of an event, their tags (flattened) and the group links. */
data class PelraVanFiltersDomainModel(
    @JvmField val groups: List<PelraVanFilterGroupDomainModel>,
    @JvmField val tags: List<PelraVanFilterTagData>,
    @JvmField val groupRefs: List<PelraVanFilterGroupRef>
)
