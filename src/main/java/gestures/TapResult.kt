package gestures

import mapshapes.ShapeUiModel

/** A tap on the interactive map: the shapes with the tapped one selected, and the tapped stand's id (null when the tap hit none). */
data class TapResult(
    @JvmField val figures: List<ShapeUiModel>,
    @JvmField val mapId: Int?
)
