package bravano

import bj.ExhibitorDomainModel

/**
 * Rows of the exhibitor list (UIMapper.toExhibitorListItems, BravanoRecyclerAdapter): VIP
 * exhibitors, the other exhibitors and the section titles between the two groups.
 */
sealed class ExhibitorListItem

/** A regular exhibitor row. */
data class ExhibitorItem(@JvmField val exhibitor: ExhibitorDomainModel) : ExhibitorListItem() {
    val id: Int get() = exhibitor.id
}

/** A VIP exhibitor row. */
data class ExhibitorVipItem(@JvmField val exhibitor: ExhibitorDomainModel) : ExhibitorListItem() {
    val id: Int get() = exhibitor.id
}

/** A section title row. */
data class SectionItem(@JvmField val title: String) : ExhibitorListItem()
