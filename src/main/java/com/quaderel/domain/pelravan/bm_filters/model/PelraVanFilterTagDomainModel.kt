package com.quaderel.domain.pelravan.bm_filters.model

import com.quaderel.domain.common.ITag

/**
 * A business-matching filter tag: a value of one filter group that a user picked for their profile,
 * or that is offered as a search filter. order sorts group first, then tag (groupOrder * 1000 +
 * order). groupId and eventId are -1 when the tag was built from a filter picker item.
 * As an ITag, title is its name, order its priority and hex its colour.
 */
data class PelraVanFilterTagDomainModel(
    override val id: Int,
    @JvmField val title: String,
    @JvmField val order: Int,
    @JvmField val hex: String,
    @JvmField val groupId: Int,
    @JvmField val selected: Boolean,
    @JvmField val eventId: Int
) : ITag {
    override val name: String get() = title
    override val priority: Int get() = order
    override val colorHex: String get() = hex
}
