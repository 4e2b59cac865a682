package mapdomain

import android.graphics.Bitmap
import mapshapes.ShapeUiModel
import singletons.LocationDomainModel

/**
 * A map to draw: its stands, its image (drawn centred on the map's origin; null when it has none),
 * the size of the view it is drawn in and the stand to show selected.
 */
data class InitializeInteractiveMapShapesDomainBody(
    @JvmField val locations: List<LocationDomainModel>,
    @JvmField val bitmap: Bitmap?,
    @JvmField val viewWidth: Int,
    @JvmField val viewHeight: Int,
    @JvmField val selectedLocationId: Int?
)

/** A tap at a point of the view over the shapes drawn there. */
data class SetFigureSelectionFromTapDomainBody(
    @JvmField val figures: List<ShapeUiModel>,
    @JvmField val x: Float,
    @JvmField val y: Float
)
