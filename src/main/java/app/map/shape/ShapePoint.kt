package app.map.shape

/**
 * A point or extent of a map shape: embedded as two columns (center_x/center_y, size_x/size_y,
 * radius_x/radius_y) or, for polygons, one element of the points JSON list.
 */
data class ShapePoint(
    @JvmField val x: Float,
    @JvmField val y: Float
)
