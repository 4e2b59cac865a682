package singletons

import java.io.Serializable

/**
 * Shape of a map location in domain form (the interactive map's stands). Points are (x, y) pairs in
 * the map's own coordinates; locationId is the map location the shape belongs to.
 */
sealed class Shape(
    @JvmField val id: Int,
    @JvmField val locationId: Int,
    @JvmField val color: String,
    @JvmField val thickness: Int,
    @JvmField val isTransparent: Boolean
) : Serializable

/** A circle (or ellipse): center, its whole extent on both axes (the stored radius columns), and the angle. */
class Circle(
    @JvmField val center: Pair<Float, Float>,
    @JvmField val size: Pair<Float, Float>,
    @JvmField val angle: Float,
    id: Int,
    locationId: Int,
    color: String,
    thickness: Int,
    isTransparent: Boolean
) : Shape(id, locationId, color, thickness, isTransparent)

/** A rectangle: center, half its extent on both axes (the stored size columns), and the angle. */
class Rectangle(
    @JvmField val center: Pair<Float, Float>,
    @JvmField val halfSize: Pair<Float, Float>,
    @JvmField val angle: Float,
    id: Int,
    locationId: Int,
    color: String,
    thickness: Int,
    isTransparent: Boolean
) : Shape(id, locationId, color, thickness, isTransparent)

/** A polygon through its points, in order. */
class ChannelSource(
    @JvmField val points: List<Pair<Float, Float>>,
    id: Int,
    locationId: Int,
    color: String,
    thickness: Int,
    isTransparent: Boolean
) : Shape(id, locationId, color, thickness, isTransparent)

// DataModelMapper's names for the same shapes.
typealias LocationShape = Shape
typealias LocationShapeCircle = Circle
typealias LocationShapeRect = Rectangle
typealias LocationShapePolygon = ChannelSource
