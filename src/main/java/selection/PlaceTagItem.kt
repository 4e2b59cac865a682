package selection

import com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel

/** A place tag row of the meeting place picker (DiffCallback kind 13), selected or not. */
sealed class PlaceTagItem(@JvmField val tag: PelraVanPlaceTagDomainModel)

class SelectedPlaceTag(tag: PelraVanPlaceTagDomainModel) : PlaceTagItem(tag)

class UnselectedPlaceTag(tag: PelraVanPlaceTagDomainModel) : PlaceTagItem(tag)
