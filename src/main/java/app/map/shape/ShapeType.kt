package app.map.shape

/**
 * Kind of an interactive map shape (interactive_map_shapes.type, stored by name): a circle uses
 * center and radius, a rectangle center, size and angle, a polygon its points.
 */
enum class ShapeType {
    CIRCLE,
    RECTANGLE,
    POLYGON
}
