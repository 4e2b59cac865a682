package singletons

import java.io.Serializable

/**
 * Shape of a map location in domain form. Points are (x, y) pairs; locationId is the map location
 * the shape belongs to.
 */
sealed class LocationShape(
    @JvmField val id: Int,
    @JvmField val locationId: Int,
    @JvmField val color: String,
    @JvmField val thickness: Int,
    @JvmField val isTransparent: Boolean
) : Serializable

/** A circle (or ellipse): center, radius on both axes, and the angle. */
class LocationShapeCircle(
    @JvmField val center: Pair<Float, Float>,
    @JvmField val radius: Pair<Float, Float>,
    @JvmField val angle: Float,
    id: Int,
    locationId: Int,
    color: String,
    thickness: Int,
    isTransparent: Boolean
) : LocationShape(id, locationId, color, thickness, isTransparent)

/** A rectangle: center, size and the angle. */
class LocationShapeRect(
    @JvmField val center: Pair<Float, Float>,
    @JvmField val size: Pair<Float, Float>,
    @JvmField val angle: Float,
    id: Int,
    locationId: Int,
    color: String,
    thickness: Int,
    isTransparent: Boolean
) : LocationShape(id, locationId, color, thickness, isTransparent)

/** A polygon through its points, in order. */
class LocationShapePolygon(
    @JvmField val points: List<Pair<Float, Float>>,
    id: Int,
    locationId: Int,
    color: String,
    thickness: Int,
    isTransparent: Boolean
) : LocationShape(id, locationId, color, thickness, isTransparent)
