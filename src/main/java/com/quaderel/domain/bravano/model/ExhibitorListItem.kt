package com.quaderel.domain.bravano.model

/**
 * Rows of the exhibitor lists (UIMapper.toExhibitorListItems, BravanoRecyclerAdapter,
 * InteractiveMapBravanoRecyclerAdapter): section titles (view type 0), regular exhibitors (1) and
 * VIP exhibitors (2). The adapters create their view holders from viewType.
 */
sealed class ExhibitorListItem(@JvmField val viewType: Int) {

    /** A regular exhibitor row. */
    data class ExhibitorItem(@JvmField val exhibitor: ExhibitorDomainModel) : ExhibitorListItem(1) {
        val id: Int get() = exhibitor.id
    }

    /** A VIP exhibitor row. */
    data class ExhibitorVipItem(@JvmField val exhibitor: ExhibitorDomainModel) : ExhibitorListItem(2) {
        val id: Int get() = exhibitor.id
    }

    /** A section title row. */
    data class SectionItem(@JvmField val title: String) : ExhibitorListItem(0)
}
