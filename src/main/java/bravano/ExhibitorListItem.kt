package bravano

/**
 * The exhibitor list rows under their bravano.* names (UIMapper.toExhibitorListItems,
 * BravanoRecyclerAdapter); one definition: com.quaderel.domain.bravano.model.ExhibitorListItem.
 */
typealias ExhibitorListItem = com.quaderel.domain.bravano.model.ExhibitorListItem
typealias ExhibitorItem = com.quaderel.domain.bravano.model.ExhibitorListItem.ExhibitorItem
typealias ExhibitorVipItem = com.quaderel.domain.bravano.model.ExhibitorListItem.ExhibitorVipItem
typealias SectionItem = com.quaderel.domain.bravano.model.ExhibitorListItem.SectionItem
